/*
 * Wraps the inflated activity_detox_philosophy layout: a ConstraintLayout root and four TextViews
 * found by id, kept as final fields for callers. Both inflate overloads end in bind, which
 * resolves every required child before the constructor runs. A binding object therefore exists
 * only once all four views have been found; otherwise bind throws, naming the first absent id.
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

public final class ActivityDetoxPhilosophyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView delayTv;

    @NonNull
    public final TextView distractionTv;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView physchologySays;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ActivityDetoxPhilosophyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView delayTv, @NonNull TextView distractionTv,
            @NonNull TextView nextButton, @NonNull TextView physchologySays) {
        this.rootView = rootView;
        this.delayTv = delayTv;
        this.distractionTv = distractionTv;
        this.nextButton = nextButton;
        this.physchologySays = physchologySays;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetoxPhilosophyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params declared on the root in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetoxPhilosophyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent only supplies
        // layout params and the explicit addView below does the attaching; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_detox_philosophy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetoxPhilosophyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the return, with id still holding
        // the resource that was not found.
        missingId: {
            id = R.id.delay_tv;
            TextView delayTv = ViewBindings.findChildViewById(rootView, id);
            if (delayTv == null) {
                break missingId;
            }

            id = R.id.distraction_tv;
            TextView distractionTv = ViewBindings.findChildViewById(rootView, id);
            if (distractionTv == null) {
                break missingId;
            }

            id = R.id.next_button;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.physchology_says;
            TextView physchologySays = ViewBindings.findChildViewById(rootView, id);
            if (physchologySays == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; rootView itself is
            // not checked by id.
            return new ActivityDetoxPhilosophyBinding((ConstraintLayout) rootView, delayTv,
                    distractionTv, nextButton, physchologySays);
        }
        // getResourceName gives the full package:type/entry name, so a missing next_button is
        // reported by that name rather than by its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
