/*
 * Binds the five children of the premium_congrats_layout layout to typed fields: two
 * LottieAnimationViews, two TextViews and a TextViewMedium. inflate inflates the layout and passes
 * its root to bind. bind checks each id in turn and returns a binding only when all five views are
 * present; otherwise it throws and names the first missing id. The root must be a
 * ConstraintLayout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class PremiumCongratsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bloomAnimation;

  @NonNull
  public final TextView congratulationText;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextViewMedium rateUs;

  @NonNull
  public final LottieAnimationView tickAnimation;

  /**
   * Private: only bind builds instances, after every view has been found, so no field is ever
   * null.
   */
  private PremiumCongratsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bloomAnimation, @NonNull TextView congratulationText,
      @NonNull TextView quoteText, @NonNull TextViewMedium rateUs,
      @NonNull LottieAnimationView tickAnimation) {
    this.rootView = rootView;
    this.bloomAnimation = bloomAnimation;
    this.congratulationText = congratulationText;
    this.quoteText = quoteText;
    this.rateUs = rateUs;
    this.tickAnimation = tickAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCongratsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCongratsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; adding it to parent happens only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.premium_congrats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCongratsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id. The order
    // bloom_animation, congratulation_text, quote_text, rate_us, tick_animation decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.bloom_animation;
      LottieAnimationView bloomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bloomAnimation == null) {
        break missingId;
      }

      id = R.id.congratulation_text;
      TextView congratulationText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationText == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextViewMedium rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.tick_animation;
      LottieAnimationView tickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tickAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PremiumCongratsLayoutBinding((ConstraintLayout) rootView, bloomAnimation,
          congratulationText, quoteText, rateUs, tickAnimation);
    }
    // The numeric id becomes a readable name such as "com.app.flowlauncher:id/rate_us" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
