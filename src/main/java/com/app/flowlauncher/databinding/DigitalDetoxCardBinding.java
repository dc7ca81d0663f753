/*
 * Holds typed references to the views of the digital detox card layout: a CardView, a SwitchCompat
 * and four TextViews under a ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it if asked and then call bind, which looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Instances can only be built
 * through bind, so every field holds a view once one exists.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class DigitalDetoxCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final SwitchCompat digitalDetox;

  @NonNull
  public final TextView editAppsTv;

  @NonNull
  public final TextView editDaysTime;

  @NonNull
  public final TextView totalAppsDetails;

  @NonNull
  public final TextView totalAppsTv;

  private DigitalDetoxCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull SwitchCompat digitalDetox, @NonNull TextView editAppsTv,
      @NonNull TextView editDaysTime, @NonNull TextView totalAppsDetails,
      @NonNull TextView totalAppsTv) {
    this.rootView = rootView;
    this.card = card;
    this.digitalDetox = digitalDetox;
    this.editAppsTv = editAppsTv;
    this.editDaysTime = editDaysTime;
    this.totalAppsDetails = totalAppsDetails;
    this.totalAppsTv = totalAppsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalDetoxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalDetoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the value handed to bind; attaching is done by
    // addView so that bind searches the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.digital_detox_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalDetoxCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The card is looked up first, so if both the card and the switch are missing, only the
      // card's id is reported.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.digital_detox;
      SwitchCompat digitalDetox = ViewBindings.findChildViewById(rootView, id);
      if (digitalDetox == null) {
        break missingId;
      }

      id = R.id.edit_apps_tv;
      TextView editAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (editAppsTv == null) {
        break missingId;
      }

      id = R.id.edit_days_time;
      TextView editDaysTime = ViewBindings.findChildViewById(rootView, id);
      if (editDaysTime == null) {
        break missingId;
      }

      id = R.id.total_apps_details;
      TextView totalAppsDetails = ViewBindings.findChildViewById(rootView, id);
      if (totalAppsDetails == null) {
        break missingId;
      }

      id = R.id.total_apps_tv;
      TextView totalAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAppsTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or ClassCastException is
      // thrown here instead of the missing-view error.
      return new DigitalDetoxCardBinding((ConstraintLayout) rootView, card, digitalDetox,
          editAppsTv, editDaysTime, totalAppsDetails, totalAppsTv);
    }
    // getResourceName turns the failing id, for example R.id.total_apps_tv, into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
