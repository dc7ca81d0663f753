/*
 * Holds the dialog's continue button and its two text views as public fields, set once in the
 * constructor. The static inflate overloads build the binding from the layout resource with the
 * default binding component. bind instead wraps a view that is already inflated. Both paths return
 * this abstract type, and the concrete subclass fills in the fields.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for widget_premium_nudge_dialog. */
public abstract class WidgetPremiumNudgeDialogBinding extends ViewDataBinding {
    /**
     * Public final view fields, so callers reach the views directly without looking them up by id.
     */
    @NonNull
    public final Button continueBtn;

    @NonNull
    public final TextView doubleTabTitle;

    @NonNull
    public final TextView permissionDetails;

    protected WidgetPremiumNudgeDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button continueBtn, TextView doubleTabTitle,
            TextView permissionDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.doubleTabTitle = doubleTabTitle;
        this.permissionDetails = permissionDetails;
    }

    @NonNull
    public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller then adds the root to a dialog or
        // window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root, so root must be non-null
        // in that case.
        return ViewDataBinding.<WidgetPremiumNudgeDialogBinding>inflateInternal(inflater,
                R.layout.widget_premium_nudge_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetPremiumNudgeDialogBinding bind(@NonNull View view) {
        // The view must be the root of this same layout, since the result is cast to this binding
        // type.
        return (WidgetPremiumNudgeDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.widget_premium_nudge_dialog);
    }
}
