/*
 * Gives typed access to the views of activity_customization that code uses: recyclers, switches,
 * text and image views. It also holds two nested bindings, one for an included header and one for
 * a promo entry. Every field is final and set once by the subclass constructor, which passes them
 * in this class's parameter order. The static factories either inflate the layout, with or without
 * a parent, or bind a view tree that already exists. Each uses the default binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;

/** Data binding for activity_customization. */
public abstract class ActivityCustomizationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chooseIconShapeRecycler;

    @NonNull
    public final SwitchCompat doubleTapSwitch;

    /**
     * A nested binding, not a plain view, so the promo entry's own views are reached through it.
     */
    @NonNull
    public final PromoEntryLayoutBinding habitTrackerEntry;

    /**
     * Also a nested binding. The subclass registers it as contained, so the header rebinds along
     * with this screen.
     */
    @NonNull
    public final HeaderTextLayoutBinding headerLayout;

    @NonNull
    public final TextView hiddenAppsTv;

    @NonNull
    public final SwitchCompat hideAppIconSwitch;

    @NonNull
    public final TextView hideAppsDec;

    @NonNull
    public final RecyclerView homeCalWidgetRecyclerView;

    @NonNull
    public final RecyclerView homeNavIconRecycler;

    @NonNull
    public final TextView iconPackDesc;

    @NonNull
    public final ImageView iconPackIv;

    @NonNull
    public final TextView iconPackTv;

    @NonNull
    public final SwitchCompat swipeDownSwitch;

    @NonNull
    public final SwitchCompat tenFavSwitch;

    @NonNull
    public final ImageView wallIv;

    @NonNull
    public final TextView wallpaperDesc;

    @NonNull
    public final TextView wallpapersTv;

    @NonNull
    public final SwitchCompat workAppsSwitch;

    /**
     * Parameters run in alphabetical order of field name, not screen order. The subclass casts
     * each slot of its array into this position, so adding a view means changing both lists
     * together.
     */
    protected ActivityCustomizationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView chooseIconShapeRecycler,
            SwitchCompat doubleTapSwitch, PromoEntryLayoutBinding habitTrackerEntry,
            HeaderTextLayoutBinding headerLayout, TextView hiddenAppsTv,
            SwitchCompat hideAppIconSwitch, TextView hideAppsDec,
            RecyclerView homeCalWidgetRecyclerView, RecyclerView homeNavIconRecycler,
            TextView iconPackDesc, ImageView iconPackIv, TextView iconPackTv,
            SwitchCompat swipeDownSwitch, SwitchCompat tenFavSwitch, ImageView wallIv,
            TextView wallpaperDesc, TextView wallpapersTv, SwitchCompat workAppsSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseIconShapeRecycler = chooseIconShapeRecycler;
        this.doubleTapSwitch = doubleTapSwitch;
        this.habitTrackerEntry = habitTrackerEntry;
        this.headerLayout = headerLayout;
        this.hiddenAppsTv = hiddenAppsTv;
        this.hideAppIconSwitch = hideAppIconSwitch;
        this.hideAppsDec = hideAppsDec;
        this.homeCalWidgetRecyclerView = homeCalWidgetRecyclerView;
        this.homeNavIconRecycler = homeNavIconRecycler;
        this.iconPackDesc = iconPackDesc;
        this.iconPackIv = iconPackIv;
        this.iconPackTv = iconPackTv;
        this.swipeDownSwitch = swipeDownSwitch;
        this.tenFavSwitch = tenFavSwitch;
        this.wallIv = wallIv;
        this.wallpaperDesc = wallpaperDesc;
        this.wallpapersTv = wallpapersTv;
        this.workAppsSwitch = workAppsSwitch;
    }

    @NonNull
    public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, attachToRoot true adds the root to it at once. false uses the parent only
        // to resolve the root's layout params.
        return ViewDataBinding.<ActivityCustomizationBinding>inflateInternal(inflater,
                R.layout.activity_customization, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizationBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated. The layout id tells data binding which binding class
        // to create for the view.
        return (ActivityCustomizationBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_customization);
    }
}
