/*
 * Exposes the app name text and tick image of a selected-app row, and inflates
 * selected_apps_layout through ViewDataBinding so the data binding mapper builds the binding for
 * that layout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for selected_apps_layout. */
public abstract class SelectedAppsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView appNameTv;

    @NonNull
    public final ImageView tickIv;

    protected SelectedAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appNameTv, ImageView tickIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameTv = appNameTv;
        this.tickIv = tickIv;
    }

    @NonNull
    public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedAppsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so any component set there reaches this
        // binding.
        return ViewDataBinding.<SelectedAppsLayoutBinding>inflateInternal(inflater,
                R.layout.selected_apps_layout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
