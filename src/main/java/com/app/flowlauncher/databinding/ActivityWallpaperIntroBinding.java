/*
 * Binds the nine required views of the activity_wallpaper_intro layout, and its ConstraintLayout
 * root, to typed fields. inflate creates the tree from R.layout.activity_wallpaper_intro and hands
 * it to bind. bind fetches each view by id, and construction happens only if all are found.
 * Otherwise the first missing id is reported through a NullPointerException, so a returned binding
 * never holds a null field.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

/**
 * Instances come only from bind, through the private constructor, so the fields are assigned once
 * and all point into one inflated tree.
 */
public final class ActivityWallpaperIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field name follows the backgrunds_text id, which is spelled that way in the resources
     * bind looks up.
     */
    @NonNull
    public final TextView backgrundsText;

    @NonNull
    public final TextView beautifulText;

    @NonNull
    public final TextView forText;

    /**
     * A nested ConstraintLayout found below the root, not the root itself, since the lookup never
     * matches the root view.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView madeText;

    @NonNull
    public final TextView minimalistText;

    @NonNull
    public final TextView pleaseWait;

    @NonNull
    public final TextView productivityText;

    /**
     * Looked up by R.id.progressBar_cyclic, an id this binding shares with
     * ActivityWallpapersV2Binding; each binding searches only its own tree, so the two do not
     * conflict.
     */
    @NonNull
    public final ProgressBar progressBarCyclic;

    private ActivityWallpaperIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView backgrundsText, @NonNull TextView beautifulText,
            @NonNull TextView forText, @NonNull ConstraintLayout layout, @NonNull TextView madeText,
            @NonNull TextView minimalistText, @NonNull TextView pleaseWait,
            @NonNull TextView productivityText, @NonNull ProgressBar progressBarCyclic) {
        this.rootView = rootView;
        this.backgrundsText = backgrundsText;
        this.beautifulText = beautifulText;
        this.forText = forText;
        this.layout = layout;
        this.madeText = madeText;
        this.minimalistText = minimalistText;
        this.pleaseWait = pleaseWait;
        this.productivityText = productivityText;
        this.progressBarCyclic = progressBarCyclic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaperIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallpaperIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the attach step can be done explicitly. The parent only
        // contributes layout params at this point.
        View root = inflater.inflate(R.layout.activity_wallpaper_intro, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWallpaperIntroBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.backgrunds_text;
            // Returns null when the root is not a ViewGroup, in which case this first lookup fails
            // and backgrunds_text is the id reported.
            TextView backgrundsText = ViewBindings.findChildViewById(rootView, id);
            if (backgrundsText == null) {
                break missingId;
            }

            id = R.id.beautiful_text;
            TextView beautifulText = ViewBindings.findChildViewById(rootView, id);
            if (beautifulText == null) {
                break missingId;
            }

            id = R.id.for_text;
            TextView forText = ViewBindings.findChildViewById(rootView, id);
            if (forText == null) {
                break missingId;
            }

            // A match of the wrong class throws ClassCastException here rather than being treated
            // as missing.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.made_text;
            TextView madeText = ViewBindings.findChildViewById(rootView, id);
            if (madeText == null) {
                break missingId;
            }

            id = R.id.minimalist_text;
            TextView minimalistText = ViewBindings.findChildViewById(rootView, id);
            if (minimalistText == null) {
                break missingId;
            }

            id = R.id.please_wait;
            TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (pleaseWait == null) {
                break missingId;
            }

            id = R.id.productivity_text;
            TextView productivityText = ViewBindings.findChildViewById(rootView, id);
            if (productivityText == null) {
                break missingId;
            }

            id = R.id.progressBar_cyclic;
            ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCyclic == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeed. The root must be a ConstraintLayout for
            // this cast.
            return new ActivityWallpaperIntroBinding((ConstraintLayout) rootView, backgrundsText,
                    beautifulText, forText, layout, madeText, minimalistText, pleaseWait,
                    productivityText, progressBarCyclic);
        }
        // Reports just the first missing id in lookup order, converted to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
