/*
 * Declares the holder for one row of the favourites list, exposing its icon image and name text as
 * public fields that an adapter can set; the concrete subclass finds these views and passes them
 * in through the constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding for layout_favs_recycler_item. */
public abstract class LayoutFavsRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    protected LayoutFavsRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appIcon, TextView appName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
    }
}
