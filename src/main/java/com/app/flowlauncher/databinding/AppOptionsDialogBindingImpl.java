/*
 * Data-binding implementation for the app options dialog layout, with no variables and no
 * expressions. mapBindings fills a nine-slot array of views, and the constructor hands those views
 * to the superclass. Five of the slots are wrapped in AppOptionsItemLayoutBinding when present.
 * The dirty flag is then set so that requestRebind schedules executeBindings, which only clears
 * the flag. hasPendingBindings reports true from construction until that pass runs.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class AppOptionsDialogBindingImpl extends AppOptionsDialogBinding  {

    /**
     * No included layouts are declared here, so the five item bindings come from wrapping mapped
     * views rather than from include metadata.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array built by mapBindings; for example R.id.gradient
     * lands in slot 8. Slots 0 and 1 have no entry and are found through their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_info_layout, 2);
        sViewsWithIds.put(R.id.edit_favorites_layout, 3);
        sViewsWithIds.put(R.id.uninstall_layout, 4);
        sViewsWithIds.put(R.id.rate_us_layout, 5);
        sViewsWithIds.put(R.id.launcher_settings_layout, 6);
        sViewsWithIds.put(R.id.app_name_tag, 7);
        sViewsWithIds.put(R.id.gradient, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppOptionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8: the root, the dialog layout, and the seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppOptionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order, so slot 7 comes
        // second and slot 1 third. A null slot for any of the five item views yields a null item
        // binding rather than an exception. The 0 passed first means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppOptionsItemLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? AppOptionsItemLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , bindings[6] != null ? AppOptionsItemLayoutBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? AppOptionsItemLayoutBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? AppOptionsItemLayoutBinding.bind((android.view.View) bindings[4]) : null
            );
        // Clears the binding tags from slots 1 and 0 once mapping is done, so the tags are not
        // read again.
        this.dialogLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and narrows the flags to 0x1 before
        // scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the instance lock, because it is
        // touched by invalidateAll, hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id and reports it as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
