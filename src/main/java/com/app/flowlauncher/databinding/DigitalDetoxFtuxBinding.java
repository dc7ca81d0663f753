/*
 * Wraps the views of the digital_detox_ftux layout so callers use typed fields instead of repeated
 * id lookups. A caller gets an instance from one of the inflate methods or from bind with an
 * already inflated view. Every path ends in bind, which looks up each required child under the
 * root in a fixed order. If any lookup fails, bind throws, so a half-filled binding is never
 * produced. The fields are final and are set once by the private constructor, and the root view
 * must be a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.veeyaar.supergradienttextview.GradientTextView;

/**
 * Holds one reference per required child view plus the root. Because bind checks every lookup
 * before calling the constructor, each field is non-null for the life of the instance.
 */
public final class DigitalDetoxFtuxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child fields keep the layout's view ids converted to camel case, for example
   * accept_app_open becomes acceptAppOpen and circle_iv_2_top becomes circleIv2Top.
   */
  @NonNull
  public final TextView acceptAppOpen;

  @NonNull
  public final ConstraintLayout analyticsLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView attemptsBg;

  @NonNull
  public final TextView attemptsDetails;

  @NonNull
  public final TextView attemptsTv;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final ImageView circleIv2;

  @NonNull
  public final ImageView circleIv2Bottom;

  @NonNull
  public final ImageView circleIv2Top;

  @NonNull
  public final ImageView circleIv3Bottom;

  @NonNull
  public final ImageView circleIv3Top;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView detailsTv2;

  @NonNull
  public final TextView detailsTv3;

  @NonNull
  public final TextView doYouNeedIt;

  @NonNull
  public final View dotted;

  @NonNull
  public final View dotted2;

  @NonNull
  public final View dotted3;

  @NonNull
  public final TextView enableDigitalDetox;

  @NonNull
  public final ConstraintLayout ftux1Layout;

  @NonNull
  public final ConstraintLayout ftux2Layout;

  @NonNull
  public final ConstraintLayout ftux3Layout;

  @NonNull
  public final TextView hourDetails;

  @NonNull
  public final ImageView hoursBg;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView howDoesItWork;

  @NonNull
  public final TextView howDoesItWork2;

  @NonNull
  public final TextView howDoesItWork3;

  @NonNull
  public final GradientTextView instagramTv;

  @NonNull
  public final ImageView nextBtn1;

  @NonNull
  public final ImageView nextBtn2;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final ImageView phoneIv2;

  @NonNull
  public final ImageView phoneIv3;

  @NonNull
  public final TextView rejectAppOpen;

  @NonNull
  public final TextView takeADeepBreath;

  @NonNull
  public final GradientTextView yearForecast;

  /**
   * Private, so instances come only from bind. The parameter order matches the argument list in
   * bind, and a mismatch between two views of the same type would compile but wire the wrong view.
   */
  private DigitalDetoxFtuxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptAppOpen, @NonNull ConstraintLayout analyticsLayout,
      @NonNull LottieAnimationView animation, @NonNull ImageView attemptsBg,
      @NonNull TextView attemptsDetails, @NonNull TextView attemptsTv, @NonNull ImageView circle1,
      @NonNull ImageView circle2, @NonNull ImageView circle3, @NonNull ImageView circle4,
      @NonNull ImageView circleIv, @NonNull ImageView circleIv2,
      @NonNull ImageView circleIv2Bottom, @NonNull ImageView circleIv2Top,
      @NonNull ImageView circleIv3Bottom, @NonNull ImageView circleIv3Top,
      @NonNull TextView detailsTv, @NonNull TextView detailsTv2, @NonNull TextView detailsTv3,
      @NonNull TextView doYouNeedIt, @NonNull View dotted, @NonNull View dotted2,
      @NonNull View dotted3, @NonNull TextView enableDigitalDetox,
      @NonNull ConstraintLayout ftux1Layout, @NonNull ConstraintLayout ftux2Layout,
      @NonNull ConstraintLayout ftux3Layout, @NonNull TextView hourDetails,
      @NonNull ImageView hoursBg, @NonNull TextView hoursTv, @NonNull TextView howDoesItWork,
      @NonNull TextView howDoesItWork2, @NonNull TextView howDoesItWork3,
      @NonNull GradientTextView instagramTv, @NonNull ImageView nextBtn1,
      @NonNull ImageView nextBtn2, @NonNull ImageView phoneIv, @NonNull ImageView phoneIv2,
      @NonNull ImageView phoneIv3, @NonNull TextView rejectAppOpen,
      @NonNull TextView takeADeepBreath, @NonNull GradientTextView yearForecast) {
    this.rootView = rootView;
    this.acceptAppOpen = acceptAppOpen;
    this.analyticsLayout = analyticsLayout;
    this.animation = animation;
    this.attemptsBg = attemptsBg;
    this.attemptsDetails = attemptsDetails;
    this.attemptsTv = attemptsTv;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circleIv = circleIv;
    this.circleIv2 = circleIv2;
    this.circleIv2Bottom = circleIv2Bottom;
    this.circleIv2Top = circleIv2Top;
    this.circleIv3Bottom = circleIv3Bottom;
    this.circleIv3Top = circleIv3Top;
    this.detailsTv = detailsTv;
    this.detailsTv2 = detailsTv2;
    this.detailsTv3 = detailsTv3;
    this.doYouNeedIt = doYouNeedIt;
    this.dotted = dotted;
    this.dotted2 = dotted2;
    this.dotted3 = dotted3;
    this.enableDigitalDetox = enableDigitalDetox;
    this.ftux1Layout = ftux1Layout;
    this.ftux2Layout = ftux2Layout;
    this.ftux3Layout = ftux3Layout;
    this.hourDetails = hourDetails;
    this.hoursBg = hoursBg;
    this.hoursTv = hoursTv;
    this.howDoesItWork = howDoesItWork;
    this.howDoesItWork2 = howDoesItWork2;
    this.howDoesItWork3 = howDoesItWork3;
    this.instagramTv = instagramTv;
    this.nextBtn1 = nextBtn1;
    this.nextBtn2 = nextBtn2;
    this.phoneIv = phoneIv;
    this.phoneIv2 = phoneIv2;
    this.phoneIv3 = phoneIv3;
    this.rejectAppOpen = rejectAppOpen;
    this.takeADeepBreath = takeADeepBreath;
    this.yearForecast = yearForecast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view, which the ViewBinding interface requires. This is the view a
    // caller attaches to a window or a parent.
    return rootView;
  }

  @NonNull
  public static DigitalDetoxFtuxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root is inflated without parent layout params
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalDetoxFtuxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only to build layout
    // params. Attaching happens explicitly below, so passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.digital_detox_ftux, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. Because bind searches only under root, attaching
      // first does not change which views it finds.
      parent.addView(root);
    }
    // Inflation paths share the same lookup and validation logic by delegating here.
    return bind(root);
  }

  @NonNull
  public static DigitalDetoxFtuxBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress. When the block is left early, id still names the
    // view that was missing, and the error message is built from it.
    int id;
    // Labeled block used as a single exit for failures. Any break skips the return and falls
    // through to the throw after the block, while a run with every view found returns from inside.
    missingId: {
      id = R.id.accept_app_open;
      // Searches the descendants of rootView for the id, and the result type is inferred from the
      // variable. A null result means no such child exists. The checks run in declaration order,
      // so when several views are missing only the first one in this order is reported.
      TextView acceptAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (acceptAppOpen == null) {
        break missingId;
      }

      id = R.id.analytics_layout;
      ConstraintLayout analyticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (analyticsLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.attempts_bg;
      ImageView attemptsBg = ViewBindings.findChildViewById(rootView, id);
      if (attemptsBg == null) {
        // For example, if the layout lacks attempts_bg, id is R.id.attempts_bg at this break, and
        // the exception message names that resource.
        break missingId;
      }

      id = R.id.attempts_details;
      TextView attemptsDetails = ViewBindings.findChildViewById(rootView, id);
      if (attemptsDetails == null) {
        break missingId;
      }

      id = R.id.attempts_tv;
      TextView attemptsTv = ViewBindings.findChildViewById(rootView, id);
      if (attemptsTv == null) {
        break missingId;
      }

      id = R.id.circle_1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.circle_iv_2;
      ImageView circleIv2 = ViewBindings.findChildViewById(rootView, id);
      if (circleIv2 == null) {
        break missingId;
      }

      id = R.id.circle_iv_2_bottom;
      ImageView circleIv2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (circleIv2Bottom == null) {
        break missingId;
      }

      id = R.id.circle_iv_2_top;
      ImageView circleIv2Top = ViewBindings.findChildViewById(rootView, id);
      if (circleIv2Top == null) {
        break missingId;
      }

      id = R.id.circle_iv_3_bottom;
      ImageView circleIv3Bottom = ViewBindings.findChildViewById(rootView, id);
      if (circleIv3Bottom == null) {
        break missingId;
      }

      id = R.id.circle_iv_3_top;
      ImageView circleIv3Top = ViewBindings.findChildViewById(rootView, id);
      if (circleIv3Top == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.details_tv_2;
      TextView detailsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv2 == null) {
        break missingId;
      }

      id = R.id.details_tv_3;
      TextView detailsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv3 == null) {
        break missingId;
      }

      id = R.id.do_you_need_it;
      TextView doYouNeedIt = ViewBindings.findChildViewById(rootView, id);
      if (doYouNeedIt == null) {
        break missingId;
      }

      id = R.id.dotted;
      // Declared as plain View, so whatever widget carries this id is accepted with no type
      // constraint.
      View dotted = ViewBindings.findChildViewById(rootView, id);
      if (dotted == null) {
        break missingId;
      }

      id = R.id.dotted_2;
      View dotted2 = ViewBindings.findChildViewById(rootView, id);
      if (dotted2 == null) {
        break missingId;
      }

      id = R.id.dotted_3;
      View dotted3 = ViewBindings.findChildViewById(rootView, id);
      if (dotted3 == null) {
        break missingId;
      }

      id = R.id.enable_digital_detox;
      TextView enableDigitalDetox = ViewBindings.findChildViewById(rootView, id);
      if (enableDigitalDetox == null) {
        break missingId;
      }

      id = R.id.ftux_1_layout;
      ConstraintLayout ftux1Layout = ViewBindings.findChildViewById(rootView, id);
      if (ftux1Layout == null) {
        break missingId;
      }

      id = R.id.ftux_2_layout;
      ConstraintLayout ftux2Layout = ViewBindings.findChildViewById(rootView, id);
      if (ftux2Layout == null) {
        break missingId;
      }

      id = R.id.ftux_3_layout;
      ConstraintLayout ftux3Layout = ViewBindings.findChildViewById(rootView, id);
      if (ftux3Layout == null) {
        break missingId;
      }

      id = R.id.hour_details;
      TextView hourDetails = ViewBindings.findChildViewById(rootView, id);
      if (hourDetails == null) {
        break missingId;
      }

      id = R.id.hours_bg;
      ImageView hoursBg = ViewBindings.findChildViewById(rootView, id);
      if (hoursBg == null) {
        break missingId;
      }

      id = R.id.hours_tv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.how_does_it_work;
      TextView howDoesItWork = ViewBindings.findChildViewById(rootView, id);
      if (howDoesItWork == null) {
        break missingId;
      }

      id = R.id.how_does_it_work_2;
      TextView howDoesItWork2 = ViewBindings.findChildViewById(rootView, id);
      if (howDoesItWork2 == null) {
        break missingId;
      }

      id = R.id.how_does_it_work_3;
      TextView howDoesItWork3 = ViewBindings.findChildViewById(rootView, id);
      if (howDoesItWork3 == null) {
        break missingId;
      }

      id = R.id.instagram_tv;
      GradientTextView instagramTv = ViewBindings.findChildViewById(rootView, id);
      if (instagramTv == null) {
        break missingId;
      }

      id = R.id.next_btn_1;
      ImageView nextBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn1 == null) {
        break missingId;
      }

      id = R.id.next_btn_2;
      ImageView nextBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn2 == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phone_iv_2;
      ImageView phoneIv2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv2 == null) {
        break missingId;
      }

      id = R.id.phone_iv_3;
      ImageView phoneIv3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv3 == null) {
        break missingId;
      }

      id = R.id.reject_app_open;
      TextView rejectAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (rejectAppOpen == null) {
        break missingId;
      }

      id = R.id.take_a_deep_breath;
      TextView takeADeepBreath = ViewBindings.findChildViewById(rootView, id);
      if (takeADeepBreath == null) {
        break missingId;
      }

      id = R.id.year_forecast;
      GradientTextView yearForecast = ViewBindings.findChildViewById(rootView, id);
      if (yearForecast == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the root of the inflated layout
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here even though every
      // child was found.
      return new DigitalDetoxFtuxBinding((ConstraintLayout) rootView, acceptAppOpen, analyticsLayout,
          animation, attemptsBg, attemptsDetails, attemptsTv, circle1, circle2, circle3, circle4,
          circleIv, circleIv2, circleIv2Bottom, circleIv2Top, circleIv3Bottom, circleIv3Top,
          detailsTv, detailsTv2, detailsTv3, doYouNeedIt, dotted, dotted2, dotted3,
          enableDigitalDetox, ftux1Layout, ftux2Layout, ftux3Layout, hourDetails, hoursBg, hoursTv,
          howDoesItWork, howDoesItWork2, howDoesItWork3, instagramTv, nextBtn1, nextBtn2, phoneIv,
          phoneIv2, phoneIv3, rejectAppOpen, takeADeepBreath, yearForecast);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. The error surfaces immediately at bind
    // time instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
