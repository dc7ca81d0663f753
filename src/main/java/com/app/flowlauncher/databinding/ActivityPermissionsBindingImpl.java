/*
 * Concrete binding for the permissions layout. mapBindings walks the root into an eight-slot array
 * that uses the slot numbers registered in the static block. The private constructor then passes
 * seven of those slots to the base class and keeps slot 0 as the root ConstraintLayout. With no
 * variables or observed fields, rebinding only toggles the dirty flag.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots 1 to 7; slot 0 is the root, which is why mapBindings is asked for
        // 8 slots.
        sViewsWithIds.put(R.id.allow_text_usage, 1);
        sViewsWithIds.put(R.id.usage_tick_iv, 2);
        sViewsWithIds.put(R.id.calender_allow_text, 3);
        sViewsWithIds.put(R.id.calender_tick_iv, 4);
        sViewsWithIds.put(R.id.allow_text_default_launcher, 5);
        sViewsWithIds.put(R.id.launcher_tick_iv, 6);
        sViewsWithIds.put(R.id.fab_arrow, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, not slot order:
        // allowTextDefaultLauncher comes from slot 5, fabArrow from slot 7 and usageTickIv from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapBindings consumed is removed, and setRootTag links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set so the scheduled first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0 set, so hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, since this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no binding expressions, running the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
