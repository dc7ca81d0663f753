/*
 * Declares the holder for the select_digital_detox_apps layout, exposing its RecyclerView as a
 * public field. Instances come from inflate, which goes through the data-binding library with the
 * default component and this layout's id. There is no bind overload here, so an already inflated
 * view cannot be wrapped through this class.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;

/** Data binding for select_digital_detox_apps. */
public abstract class SelectDigitalDetoxAppsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appsRecycler;

    protected SelectDigitalDetoxAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView appsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsRecycler = appsRecycler;
    }

    @NonNull
    public static SelectDigitalDetoxAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving the caller to add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDigitalDetoxAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SelectDigitalDetoxAppsBinding>inflateInternal(inflater,
                R.layout.select_digital_detox_apps, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
