/*
 * Looks up the five child views of a settings row (circle background, description, right icon,
 * icon and title) under a ConstraintLayout root and keeps them as final public fields. Both
 * inflate overloads end in bind. bind resolves every id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Nothing is rebound later; the fields
 * are plain view references.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class SettingsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView circleBg;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final ImageView icRightIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleTv;

    private SettingsItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView circleBg, @NonNull TextView descTv, @NonNull ImageView icRightIcon,
            @NonNull ImageView icon, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.circleBg = circleBg;
        this.descTv = descTv;
        this.icRightIcon = icRightIcon;
        this.icon = icon;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container, and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, not the parent, then
        // adds it by hand; parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.settings_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before checking, so a break leaves id holding the first missing
        // view's id; for example, if circle_bg is found but desc_tv is not, id ends as
        // R.id.desc_tv and later ids are never checked.
        missingId: {
            id = R.id.circle_bg;
            // findChildViewById searches only the views under rootView, returning null when none
            // has this id.
            ImageView circleBg = ViewBindings.findChildViewById(rootView, id);
            if (circleBg == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.ic_right_icon;
            ImageView icRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (icRightIcon == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new SettingsItemLayoutBinding((ConstraintLayout) rootView, circleBg, descTv,
                    icRightIcon, icon, titleTv);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
