/*
 * Declares the holder for the promo entry dialog. Its public fields are the root ConstraintLayout,
 * a gradient image, two custom text views and three nested bindings of the steps-item layout. The
 * nested bindings give typed access to the views inside each included step row. Callers get an
 * instance through inflate or bind, which pass this layout's resource id and the default component
 * to the data-binding library.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewLight;

/** Data binding for promo_entry_dialog. */
public abstract class PromoEntryDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ImageView gradient;

    @NonNull
    public final TextViewLight hurryNow;

    /**
     * Holds a separate StepsItemLayoutBinding for each step, so each of the three rows can be
     * filled on its own through its own fields.
     */
    @NonNull
    public final StepsItemLayoutBinding stepOneLayout;

    @NonNull
    public final StepsItemLayoutBinding stepThreeLayout;

    @NonNull
    public final StepsItemLayoutBinding stepTwoLayout;

    @NonNull
    public final TextViewBold stepsTag;

    protected PromoEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout dialogLayout, ImageView gradient, TextViewLight hurryNow,
            StepsItemLayoutBinding stepOneLayout, StepsItemLayoutBinding stepThreeLayout,
            StepsItemLayoutBinding stepTwoLayout, TextViewBold stepsTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLayout = dialogLayout;
        this.gradient = gradient;
        this.hurryNow = hurryNow;
        this.stepOneLayout = stepOneLayout;
        this.stepThreeLayout = stepThreeLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.stepsTag = stepsTag;
    }

    @NonNull
    public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PromoEntryDialogBinding>inflateInternal(inflater,
                R.layout.promo_entry_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoEntryDialogBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from promo_entry_dialog, so that the library
        // returns this binding type.
        return (PromoEntryDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.promo_entry_dialog);
    }
}
