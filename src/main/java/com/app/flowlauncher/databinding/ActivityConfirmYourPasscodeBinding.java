/*
 * Exposes the confirmation EditText and the confirm Button as final fields, set once by a subclass
 * constructor. inflate creates the view tree with no parent and returns its binding.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_confirm_your_passcode. */
public abstract class ActivityConfirmYourPasscodeBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText confirmPasscodeEt;

    protected ActivityConfirmYourPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmBtn, EditText confirmPasscodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.confirmPasscodeEt = confirmPasscodeEt;
    }

    @NonNull
    public static ActivityConfirmYourPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityConfirmYourPasscodeBinding>inflateInternal(inflater,
                R.layout.activity_confirm_your_passcode, null, false, DataBindingUtil.getDefaultComponent());
    }
}
