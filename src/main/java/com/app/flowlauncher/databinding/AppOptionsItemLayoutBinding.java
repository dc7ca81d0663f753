/*
 * Holds typed references to the views of the app options item layout: a ConstraintLayout root with
 * two ImageViews and two TextViews. An instance comes either from an inflate overload, which
 * inflates the layout, attaches it if asked and then binds it, or from calling bind on a view that
 * is already inflated. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find, so the private constructor is only reached with all four views present.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class AppOptionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView title;

  private AppOptionsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIv, @NonNull TextView desc, @NonNull ImageView iconIv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.desc = desc;
    this.iconIv = iconIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root rather than the parent that
    // bind would then search.
    View root = inflater.inflate(R.layout.app_options_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOptionsItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AppOptionsItemLayoutBinding((ConstraintLayout) rootView, circleIv, desc, iconIv,
          title);
    }
    // If desc were absent, id still holds R.id.desc, so its resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
