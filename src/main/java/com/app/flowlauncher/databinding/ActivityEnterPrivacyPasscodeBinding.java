/*
 * Declares the typed view fields that data binding exposes for activity_enter_privacy_passcode:
 * the forgot-passcode text, the passcode entry field and the unlock button; the Impl subclass
 * fills them from the mapped views.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_enter_privacy_passcode. */
public abstract class ActivityEnterPrivacyPasscodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView forgotPasscodeTv;

    @NonNull
    public final EditText passcodeEt;

    @NonNull
    public final Button unlockBtn;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
     * subclass passes zero.
     */
    protected ActivityEnterPrivacyPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView forgotPasscodeTv, EditText passcodeEt, Button unlockBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasscodeTv = forgotPasscodeTv;
        this.passcodeEt = passcodeEt;
        this.unlockBtn = unlockBtn;
    }

    @NonNull
    public static ActivityEnterPrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the process-wide default binding
        // component.
        return ViewDataBinding.<ActivityEnterPrivacyPasscodeBinding>inflateInternal(inflater,
                R.layout.activity_enter_privacy_passcode, null, false, DataBindingUtil.getDefaultComponent());
    }
}
