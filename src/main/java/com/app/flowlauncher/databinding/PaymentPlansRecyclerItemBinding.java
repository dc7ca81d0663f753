/*
 * Binds the eight children of the payment_plans_recycler_item layout to typed fields: two
 * ImageViews, five TextViews and a LinearLayout. Callers get an instance either by inflating the
 * layout through one of the inflate overloads or by passing an existing root to bind, for example
 * a row view that is being reused. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and getRoot returns it unchanged.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class PaymentPlansRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final LinearLayout priceLinearLayout;

  @NonNull
  public final TextView priceSubTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tag;

  /**
   * Private, so instances come only from bind, which has already checked that all eight views
   * exist.
   */
  private PaymentPlansRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull ImageView checkboxIv, @NonNull TextView planDesc,
      @NonNull TextView planTitle, @NonNull LinearLayout priceLinearLayout,
      @NonNull TextView priceSubTv, @NonNull TextView priceTv, @NonNull TextView tag) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.checkboxIv = checkboxIv;
    this.planDesc = planDesc;
    this.planTitle = planTitle;
    this.priceLinearLayout = priceLinearLayout;
    this.priceSubTv = priceSubTv;
    this.priceTv = priceTv;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row is not attached anywhere and gets no layout params
   * from a parent.
   */
  @NonNull
  public static PaymentPlansRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the layout root itself comes back for bind.
   * Passing a parent with attachToParent false still gives the root layout params sized for that
   * parent. attachToParent true calls parent.addView, so parent must not be null in that case.
   */
  @NonNull
  public static PaymentPlansRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_plans_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching. If a view is missing, the break leaves id at that
   * value and the code after the block reports it. The checks run in declaration order from
   * background_iv to tag, so only the first absent view is named.
   */
  @NonNull
  public static PaymentPlansRecyclerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.checkbox_iv;
      ImageView checkboxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.price_linear_layout;
      LinearLayout priceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.price_sub_tv;
      TextView priceSubTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed in is not a ConstraintLayout.
      return new PaymentPlansRecyclerItemBinding((ConstraintLayout) rootView, backgroundIv,
          checkboxIv, planDesc, planTitle, priceLinearLayout, priceSubTv, priceTv, tag);
    }
    // For example, a missing price_tv produces "Missing required view with ID:
    // com.app.flowlauncher:id/price_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
