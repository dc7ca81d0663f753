/*
 * Maps a HorizontalScrollView root and the ChipGroup into a two-slot array, passing the ChipGroup
 * to the base constructor and keeping the root privately. With no variables or observed fields, a
 * rebind only clears the dirty flags.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.flowlauncher.R;

public class AppsCategoriesChipsBindingImpl extends AppsCategoriesChipsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // chip_group takes slot 1 and slot 0 is the scroll-view root, hence the array size of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.chip_group, 1);
    }
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    public AppsCategoriesChipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AppsCategoriesChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1 under the lock before scheduling, so hasPendingBindings sees pending
        // work immediately.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins as all ones; construction resets it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
