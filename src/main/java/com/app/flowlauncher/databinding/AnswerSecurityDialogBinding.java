/*
 * Abstract binding for a dialog layout exposing a question TextView, an answer EditText and a
 * submit Button as public final fields, assigned once in the constructor. The static inflate
 * creates the matching concrete binding through the data binding library.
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

/** Data binding for answer_security_dialog. */
public abstract class AnswerSecurityDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText answerEt;

    @NonNull
    public final TextView questionTv;

    @NonNull
    public final Button submitBtn;

    protected AnswerSecurityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText answerEt, TextView questionTv, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEt = answerEt;
        this.questionTv = questionTv;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static AnswerSecurityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout params; the default binding component is used.
        return ViewDataBinding.<AnswerSecurityDialogBinding>inflateInternal(inflater,
                R.layout.answer_security_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
