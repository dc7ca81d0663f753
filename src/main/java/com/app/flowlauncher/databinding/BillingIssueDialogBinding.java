/*
 * Abstract binding for a billing-issue dialog exposing one TextView, writeToUs, as a public final
 * field. Its only factory inflates the layout through the data binding library with the default
 * component.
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

/** Data binding for billing_issue_dialog. */
public abstract class BillingIssueDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView writeToUs;

    protected BillingIssueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView writeToUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.writeToUs = writeToUs;
    }

    @NonNull
    public static BillingIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot go straight to inflation; pass false when the caller adds the view
        // itself.
        return ViewDataBinding.<BillingIssueDialogBinding>inflateInternal(inflater,
                R.layout.billing_issue_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
