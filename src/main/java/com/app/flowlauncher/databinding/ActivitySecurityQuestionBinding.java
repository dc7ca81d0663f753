/*
 * Abstract base for the data binding of the security-question screen, exposing an answer field, a
 * question spinner and a save button. Instances are created by the single inflate method, which
 * inflates activity_security_question with no parent and without attaching it.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_security_question. */
public abstract class ActivitySecurityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final EditText answerEt;

    @NonNull
    public final Spinner questionSpinner;

    @NonNull
    public final Button saveBtn;

    /**
     * Parameters follow alphabetical field order; the subclass must pass the views in exactly this
     * order.
     */
    protected ActivitySecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText answerEt, Spinner questionSpinner, Button saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEt = answerEt;
        this.questionSpinner = questionSpinner;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater,
                R.layout.activity_security_question, null, false, DataBindingUtil.getDefaultComponent());
    }
}
