/*
 * Abstract binding exposing one Material ChipGroup as a public final field, set once by the
 * constructor from the concrete binding's mapped views.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class AppsCategoriesChipsBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;

    protected AppsCategoriesChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }
}
