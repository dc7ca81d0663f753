/*
 * Binds the activity_wallpapers_v2 layout: a ConstraintLayout root holding a header, a
 * custom-image text view, a cyclic progress bar, a separator and two RecyclerViews. inflate builds
 * the tree from R.layout.activity_wallpapers_v2 and calls bind. bind looks up each view by id and
 * constructs the binding only when all six are present. The first missing id ends binding with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * The private constructor means instances exist only through bind, which guarantees every field is
 * non-null.
 */
public final class ActivityWallpapersV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewMedium customImage;

    @NonNull
    public final TextView header;

    @NonNull
    public final ProgressBar progressBarCyclic;

    /**
     * Typed as plain View, so the separator can be any view class.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final RecyclerView wallCategoriesRecycler;

    @NonNull
    public final RecyclerView wallpapersRecycler;

    private ActivityWallpapersV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewMedium customImage, @NonNull TextView header,
            @NonNull ProgressBar progressBarCyclic, @NonNull View separator,
            @NonNull RecyclerView wallCategoriesRecycler,
            @NonNull RecyclerView wallpapersRecycler) {
        this.rootView = rootView;
        this.customImage = customImage;
        this.header = header;
        this.progressBarCyclic = progressBarCyclic;
        this.separator = separator;
        this.wallCategoriesRecycler = wallCategoriesRecycler;
        this.wallpapersRecycler = wallpapersRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpapersV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWallpapersV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout params. Attaching is done by the explicit
        // addView below, and that call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wallpapers_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWallpapersV2Binding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.custom_image;
            // Searches the root's descendants only. A non-ViewGroup root makes this first lookup
            // return null, so custom_image is reported.
            TextViewMedium customImage = ViewBindings.findChildViewById(rootView, id);
            if (customImage == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Same id as the progress bar in ActivityWallpaperIntroBinding; the lookup is confined
            // to this tree.
            id = R.id.progressBar_cyclic;
            ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCyclic == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.wall_categories_recycler;
            // The two RecyclerView lookups are checked separately, so a layout with
            // wallpapers_recycler but no wall_categories_recycler breaks here and reports the
            // latter.
            RecyclerView wallCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (wallCategoriesRecycler == null) {
                break missingId;
            }

            id = R.id.wallpapers_recycler;
            RecyclerView wallpapersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (wallpapersRecycler == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityWallpapersV2Binding((ConstraintLayout) rootView, customImage, header,
                    progressBarCyclic, separator, wallCategoriesRecycler, wallpapersRecycler);
        }
        // Only the first absent id in lookup order appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
