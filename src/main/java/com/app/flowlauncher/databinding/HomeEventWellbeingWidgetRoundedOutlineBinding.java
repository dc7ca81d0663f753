/*
 * Binds a layout that has two required text views under a ConstraintLayout root, with no
 * data-binding expressions. Both inflate overloads end in bind, which looks up each child by id
 * and builds the holder. getRoot then hands the root view back for the caller to place on screen.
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

public final class HomeEventWellbeingWidgetRoundedOutlineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView valueTv;

    private HomeEventWellbeingWidgetRoundedOutlineBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleTv, @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEventWellbeingWidgetRoundedOutlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEventWellbeingWidgetRoundedOutlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so a non-null parent
        // still supplies its layout params; attachToParent set to true needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.home_event_wellbeing_widget_rounded_outline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeEventWellbeingWidgetRoundedOutlineBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first child that cannot be found, with id still set to
        // that child's resource id; when both are found the method returns from inside the block
        // and never reaches the throw.
        missingId: {
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.value_tv;
            TextView valueTv = ViewBindings.findChildViewById(rootView, id);
            if (valueTv == null) {
                break missingId;
            }

            return new HomeEventWellbeingWidgetRoundedOutlineBinding((ConstraintLayout) rootView,
                    titleTv, valueTv);
        }
        // For example, if title_tv is found but value_tv is not, id holds R.id.value_tv here, so
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
