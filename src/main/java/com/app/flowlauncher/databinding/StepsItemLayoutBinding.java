/*
 * Holds the step number and title text views of a steps row under a ConstraintLayout root. The two
 * inflate overloads inflate steps_item_layout and hand the root to bind. bind finds step_no and
 * then title, stops at the first one that is absent and throws with that id's resource name.
 * Otherwise it wraps the views in a new binding.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class StepsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView stepNo;

    @NonNull
    public final TextView title;

    private StepsItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stepNo,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.stepNo = stepNo;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the row itself; attaching is done afterwards, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.steps_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepsItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so breaking out leaves it on the missing view; if
        // step_no exists but title does not, the message names title.
        missingId: {
            id = R.id.step_no;
            TextView stepNo = ViewBindings.findChildViewById(rootView, id);
            if (stepNo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new StepsItemLayoutBinding((ConstraintLayout) rootView, stepNo, title);
        }
        // Resolved only on failure, to put a readable resource name in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
