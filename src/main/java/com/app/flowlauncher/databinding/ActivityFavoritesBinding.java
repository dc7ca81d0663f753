/*
 * Base binding for the favorites layout; it exposes the RecyclerView as a final field that the
 * Impl subclass fills from the mapped views and declares no inflate or bind helpers.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView favoritesRecycler;

    protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView favoritesRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoritesRecycler = favoritesRecycler;
    }
}
