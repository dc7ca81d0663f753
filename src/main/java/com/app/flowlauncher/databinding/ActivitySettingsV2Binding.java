/*
 * View binding for the v2 settings screen, holding the root ConstraintLayout, two text views and
 * eight nested bindings for settings item rows. Unlike the data-binding classes beside it, it has
 * no dirty flags or rebinding: inflate builds the view tree, then bind looks up each child by id
 * in a fixed sequence and wraps item rows with SettingsItemLayoutBinding.bind. The first id that
 * cannot be found aborts the lookup and throws a NullPointerException naming that id, so a binding
 * object is created only when every view is present.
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

public final class ActivitySettingsV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is how the ViewBinding interface hands back
     * the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SettingsItemLayoutBinding customisationLayout;

    @NonNull
    public final SettingsItemLayoutBinding digitalDetox;

    @NonNull
    public final SettingsItemLayoutBinding editFavLayout;

    @NonNull
    public final SettingsItemLayoutBinding getPremium;

    @NonNull
    public final TextView gmailTv;

    @NonNull
    public final SettingsItemLayoutBinding privacyPolicy;

    @NonNull
    public final SettingsItemLayoutBinding rateUs;

    @NonNull
    public final SettingsItemLayoutBinding setDefaultLauncher;

    @NonNull
    public final SettingsItemLayoutBinding support;

    @NonNull
    public final TextView telegramTv;

    /**
     * Private, so the only way to get an instance is bind, which calls this after every lookup has
     * succeeded.
     */
    private ActivitySettingsV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull SettingsItemLayoutBinding customisationLayout,
            @NonNull SettingsItemLayoutBinding digitalDetox,
            @NonNull SettingsItemLayoutBinding editFavLayout,
            @NonNull SettingsItemLayoutBinding getPremium, @NonNull TextView gmailTv,
            @NonNull SettingsItemLayoutBinding privacyPolicy,
            @NonNull SettingsItemLayoutBinding rateUs,
            @NonNull SettingsItemLayoutBinding setDefaultLauncher,
            @NonNull SettingsItemLayoutBinding support, @NonNull TextView telegramTv) {
        this.rootView = rootView;
        this.customisationLayout = customisationLayout;
        this.digitalDetox = digitalDetox;
        this.editFavLayout = editFavLayout;
        this.getPremium = getPremium;
        this.gmailTv = gmailTv;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.setDefaultLauncher = setDefaultLauncher;
        this.support = support;
        this.telegramTv = telegramTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller adds the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build layout params from it, but attachment is
        // done below by hand so the root can be returned; with attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_settings_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsV2Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Every failed lookup breaks out of this block to the throw below; the block ends in a
        // return, so the throw runs only after a break.
        missingId: {
            id = R.id.customisation_layout;
            View customisationLayout = ViewBindings.findChildViewById(rootView, id);
            if (customisationLayout == null) {
                break missingId;
            }
            // Each row is wrapped as soon as it is found, so a row bound here is discarded if a
            // later id is missing.
            SettingsItemLayoutBinding binding_customisationLayout = SettingsItemLayoutBinding.bind(customisationLayout);

            id = R.id.digital_detox;
            View digitalDetox = ViewBindings.findChildViewById(rootView, id);
            if (digitalDetox == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_digitalDetox = SettingsItemLayoutBinding.bind(digitalDetox);

            id = R.id.edit_fav_layout;
            View editFavLayout = ViewBindings.findChildViewById(rootView, id);
            if (editFavLayout == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_editFavLayout = SettingsItemLayoutBinding.bind(editFavLayout);

            id = R.id.get_premium;
            View getPremium = ViewBindings.findChildViewById(rootView, id);
            if (getPremium == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_getPremium = SettingsItemLayoutBinding.bind(getPremium);

            id = R.id.gmail_tv;
            // findChildViewById is generic, so the result is assigned as a TextView directly; a
            // view with this id of another type would throw ClassCastException here.
            TextView gmailTv = ViewBindings.findChildViewById(rootView, id);
            if (gmailTv == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_privacyPolicy = SettingsItemLayoutBinding.bind(privacyPolicy);

            id = R.id.rate_us;
            View rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_rateUs = SettingsItemLayoutBinding.bind(rateUs);

            id = R.id.set_default_launcher;
            View setDefaultLauncher = ViewBindings.findChildViewById(rootView, id);
            if (setDefaultLauncher == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_setDefaultLauncher = SettingsItemLayoutBinding.bind(setDefaultLauncher);

            id = R.id.support;
            View support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }
            SettingsItemLayoutBinding binding_support = SettingsItemLayoutBinding.bind(support);

            id = R.id.telegram_tv;
            TextView telegramTv = ViewBindings.findChildViewById(rootView, id);
            if (telegramTv == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ActivitySettingsV2Binding((ConstraintLayout) rootView,
                    binding_customisationLayout, binding_digitalDetox, binding_editFavLayout,
                    binding_getPremium, gmailTv, binding_privacyPolicy, binding_rateUs,
                    binding_setDefaultLauncher, binding_support, telegramTv);
        }
        // getResourceName turns the numeric id into its full name, e.g. a missing telegram_tv
        // gives a name of the form package:id/telegram_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
