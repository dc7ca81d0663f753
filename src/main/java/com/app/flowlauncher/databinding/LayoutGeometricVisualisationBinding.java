/*
 * Binds the children of the layout_geometric_visualisation layout to typed public fields, so
 * callers can reach each view without their own id lookups. Both inflate overloads end in bind,
 * and callers can also pass an already inflated root straight to bind. bind looks up all fourteen
 * child views by id. It either returns a binding holding every one of them or throws with the name
 * of the first id it could not find, so a returned binding never has a null field. The root must
 * be a ConstraintLayout, and getRoot returns that same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class LayoutGeometricVisualisationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView doYouNeedIt;

  @NonNull
  public final TextView hourDetails;

  @NonNull
  public final ImageView hoursBg;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView rejectAppOpen;

  @NonNull
  public final TextView takeADeepBreath;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this one field
   * can show or hide several views together.
   */
  @NonNull
  public final Group visualisationGraph;

  @NonNull
  public final GradientTextView yearForecast;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private LayoutGeometricVisualisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptAppOpen, @NonNull ConstraintLayout analyticsLayout,
      @NonNull LottieAnimationView animation, @NonNull ImageView attemptsBg,
      @NonNull TextView attemptsDetails, @NonNull TextView attemptsTv,
      @NonNull TextView doYouNeedIt, @NonNull TextView hourDetails, @NonNull ImageView hoursBg,
      @NonNull TextView hoursTv, @NonNull TextView rejectAppOpen, @NonNull TextView takeADeepBreath,
      @NonNull Group visualisationGraph, @NonNull GradientTextView yearForecast) {
    this.rootView = rootView;
    this.acceptAppOpen = acceptAppOpen;
    this.analyticsLayout = analyticsLayout;
    this.animation = animation;
    this.attemptsBg = attemptsBg;
    this.attemptsDetails = attemptsDetails;
    this.attemptsTv = attemptsTv;
    this.doYouNeedIt = doYouNeedIt;
    this.hourDetails = hourDetails;
    this.hoursBg = hoursBg;
    this.hoursTv = hoursTv;
    this.rejectAppOpen = rejectAppOpen;
    this.takeADeepBreath = takeADeepBreath;
    this.visualisationGraph = visualisationGraph;
    this.yearForecast = yearForecast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static LayoutGeometricVisualisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false so the inflater returns the layout's own root, which bind needs,
   * rather than the parent. A non-null parent still supplies layout params. When attachToParent is
   * true the root is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static LayoutGeometricVisualisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_geometric_visualisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in the shared local, so when a lookup returns null the break
   * leaves id holding exactly that missing id. Lookups run in this fixed order, so if several
   * views are absent only the earliest one in this order is reported.
   */
  @NonNull
  public static LayoutGeometricVisualisationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path
    // after the block.
    missingId: {
      id = R.id.accept_app_open;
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

      id = R.id.do_you_need_it;
      TextView doYouNeedIt = ViewBindings.findChildViewById(rootView, id);
      if (doYouNeedIt == null) {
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

      id = R.id.visualisation_graph;
      Group visualisationGraph = ViewBindings.findChildViewById(rootView, id);
      if (visualisationGraph == null) {
        break missingId;
      }

      id = R.id.year_forecast;
      GradientTextView yearForecast = ViewBindings.findChildViewById(rootView, id);
      if (yearForecast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all fourteen children were found.
      return new LayoutGeometricVisualisationBinding((ConstraintLayout) rootView, acceptAppOpen,
          analyticsLayout, animation, attemptsBg, attemptsDetails, attemptsTv, doYouNeedIt,
          hourDetails, hoursBg, hoursTv, rejectAppOpen, takeADeepBreath, visualisationGraph,
          yearForecast);
    }
    // getResourceName turns the numeric id into its full package:type/entry form. For example, if
    // hours_bg were absent, the message would end in "com.app.flowlauncher:id/hours_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
