/*
 * Holds the passcode EditText and the next Button as final fields, set once by a subclass
 * constructor. inflate builds the view tree without a parent and returns the binding created for
 * that layout.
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

/** Data binding for activity_choose_privacy_passcode. */
public abstract class ActivityChoosePrivacyPasscodeBinding extends ViewDataBinding {
    @NonNull
    public final Button nextBtn;

    @NonNull
    public final EditText passcodeEt;

    protected ActivityChoosePrivacyPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button nextBtn, EditText passcodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.passcodeEt = passcodeEt;
    }

    @NonNull
    public static ActivityChoosePrivacyPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityChoosePrivacyPasscodeBinding>inflateInternal(inflater,
                R.layout.activity_choose_privacy_passcode, null, false, DataBindingUtil.getDefaultComponent());
    }
}
