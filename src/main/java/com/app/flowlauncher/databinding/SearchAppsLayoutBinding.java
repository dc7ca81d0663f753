/*
 * Declares the holder for the app search layout, exposing the results RecyclerView and the search
 * EditText as public fields that the concrete subclass sets once.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchAppsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appsRecycler;

    @NonNull
    public final EditText searchEt;

    protected SearchAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView appsRecycler, EditText searchEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsRecycler = appsRecycler;
        this.searchEt = searchEt;
    }
}
