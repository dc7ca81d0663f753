/*
 * Binds the children of the promo_entry_layout layout to typed fields: a CardView, a
 * ConstraintLayout and four text views. Callers inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an existing root to bind. bind looks up six children
 * by id and throws, naming the first missing one, if any is absent. The seventh field, rootLayout,
 * is not looked up at all and is the root itself. The root must be a ConstraintLayout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public final class PromoEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewMedium getNowButton;

  @NonNull
  public final TextViewLight habitTrackerDesc;

  @NonNull
  public final TextViewMedium habitTrackerTitle;

  @NonNull
  public final TextViewMedium newFeatureTag;

  /**
   * The same object as rootView, so rootLayout and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private: only bind creates instances, once every looked-up view is known to be non-null.
   */
  private PromoEntryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextViewMedium getNowButton,
      @NonNull TextViewLight habitTrackerDesc, @NonNull TextViewMedium habitTrackerTitle,
      @NonNull TextViewMedium newFeatureTag, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.getNowButton = getNowButton;
    this.habitTrackerDesc = habitTrackerDesc;
    this.habitTrackerTitle = habitTrackerTitle;
    this.newFeatureTag = newFeatureTag;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so bind receives the layout root; it is added to parent
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.promo_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoEntryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent view, checked
    // in the order card, constraint_layout, get_now_button, habit_tracker_desc,
    // habit_tracker_title, new_feature_tag.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.get_now_button;
      TextViewMedium getNowButton = ViewBindings.findChildViewById(rootView, id);
      if (getNowButton == null) {
        break missingId;
      }

      id = R.id.habit_tracker_desc;
      TextViewLight habitTrackerDesc = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerDesc == null) {
        break missingId;
      }

      id = R.id.habit_tracker_title;
      TextViewMedium habitTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerTitle == null) {
        break missingId;
      }

      id = R.id.new_feature_tag;
      TextViewMedium newFeatureTag = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureTag == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check because it is rootView itself. A failed cast here
      // throws ClassCastException before any binding is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PromoEntryLayoutBinding((ConstraintLayout) rootView, card, constraintLayout,
          getNowButton, habitTrackerDesc, habitTrackerTitle, newFeatureTag, rootLayout);
    }
    // For example, a missing card gives "Missing required view with ID:
    // com.app.flowlauncher:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
