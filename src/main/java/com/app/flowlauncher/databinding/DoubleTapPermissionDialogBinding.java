/*
 * Abstract binding for the double_tap_permission_dialog layout that exposes its continue button.
 * It inflates the layout through the data binding library, which builds the concrete binding for
 * that layout id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for double_tap_permission_dialog. */
public abstract class DoubleTapPermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueBtn;

    protected DoubleTapPermissionDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView continueBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
    }

    /**
     * Inflates into root when attachToRoot is true; otherwise root only supplies layout
     * parameters. The default binding component is passed along.
     */
    @NonNull
    public static DoubleTapPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DoubleTapPermissionDialogBinding>inflateInternal(inflater,
                R.layout.double_tap_permission_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
