/*
 * Holds typed references to the views of the apps drawer layout: a fast scroller, a RecyclerView,
 * a scroller line view and the ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it if asked and then call bind, which looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed twice, through
 * getRoot and through the rootLayout field, and both return the same object.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class AppsDrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View scrollerLine;

  private AppsDrawerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScroller fastScroller, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull View scrollerLine) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollerLine = scrollerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated view as the return value; attaching is done by addView
    // so that bind searches the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.apps_drawer_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsDrawerFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order (fast scroller, recycler view, scroller line), and that order
      // decides which id is reported when several are missing.
      id = R.id.fast_scroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root view itself, so this cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroller_line;
      View scrollerLine = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLine == null) {
        break missingId;
      }

      return new AppsDrawerFragmentBinding((ConstraintLayout) rootView, fastScroller, recyclerView,
          rootLayout, scrollerLine);
    }
    // Turns the numeric id held at the point of the break into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
