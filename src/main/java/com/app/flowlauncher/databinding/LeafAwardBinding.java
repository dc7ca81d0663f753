/*
 * Binds the three children of the leaf_award layout, two ImageViews and a TextView, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind either returns
 * a binding with all three views set or throws, naming the first missing id. The root must be a
 * ConstraintLayout.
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

public final class LeafAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftStarIv;

  @NonNull
  public final ImageView rightStarIv;

  @NonNull
  public final TextView text;

  /**
   * Private constructor: only bind creates instances, after it has checked that each view is
   * non-null.
   */
  private LeafAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftStarIv,
      @NonNull ImageView rightStarIv, @NonNull TextView text) {
    this.rootView = rootView;
    this.leftStarIv = leftStarIv;
    this.rightStarIv = rightStarIv;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeafAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeafAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; it is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leaf_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeafAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id local is set before each lookup, so a break leaves it holding the first id (in the
    // order left_star_iv, right_star_iv, text) whose view was not found.
    missingId: {
      id = R.id.left_star_iv;
      ImageView leftStarIv = ViewBindings.findChildViewById(rootView, id);
      if (leftStarIv == null) {
        break missingId;
      }

      id = R.id.right_star_iv;
      ImageView rightStarIv = ViewBindings.findChildViewById(rootView, id);
      if (rightStarIv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LeafAwardBinding((ConstraintLayout) rootView, leftStarIv, rightStarIv, text);
    }
    // Turns the missing id into its readable resource name, such as
    // "com.app.flowlauncher:id/text", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
