/*
 * Exposes the gmail and telegram text views of the support dialog layout, and inflates
 * support_dialog through ViewDataBinding with the default binding component, so the mapper
 * supplies the concrete binding.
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

/** Data binding for support_dialog. */
public abstract class SupportDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView gmailTv;

    @NonNull
    public final TextView telegramTv;

    protected SupportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView gmailTv, TextView telegramTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmailTv = gmailTv;
        this.telegramTv = telegramTv;
    }

    @NonNull
    public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // No single-argument overload is declared, so callers must pass root and attachToRoot
        // explicitly.
        return ViewDataBinding.<SupportDialogBinding>inflateInternal(inflater,
                R.layout.support_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
