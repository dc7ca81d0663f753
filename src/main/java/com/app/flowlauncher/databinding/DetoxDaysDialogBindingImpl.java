/*
 * Provides the concrete binding for the detox days dialog, whose layout binds no variables or
 * expressions. The static table gives each view id a slot in the array that mapBindings fills, and
 * the constructor hands those slots to the superclass fields. mDirtyFlags records whether a rebind
 * is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this binding.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class DetoxDaysDialogBindingImpl extends DetoxDaysDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 17 view ids to slots 1 to 17, and slot 0 is left for the root, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_view, 1);
        sViewsWithIds.put(R.id.days_title, 2);
        sViewsWithIds.put(R.id.days_linear_layout, 3);
        sViewsWithIds.put(R.id.sun, 4);
        sViewsWithIds.put(R.id.mon, 5);
        sViewsWithIds.put(R.id.tue, 6);
        sViewsWithIds.put(R.id.wed, 7);
        sViewsWithIds.put(R.id.thu, 8);
        sViewsWithIds.put(R.id.fri, 9);
        sViewsWithIds.put(R.id.sat, 10);
        sViewsWithIds.put(R.id.between_time_tv, 11);
        sViewsWithIds.put(R.id.right_icon, 12);
        sViewsWithIds.put(R.id.from_time, 13);
        sViewsWithIds.put(R.id.start_am_pm, 14);
        sViewsWithIds.put(R.id.end_time, 15);
        sViewsWithIds.put(R.id.end_am_pm, 16);
        sViewsWithIds.put(R.id.save_tv, 17);
    }

    public DetoxDaysDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills the slots from sViewsWithIds; for
        // example, R.id.sun maps to 4, so bindings[4] becomes the sun TextView passed as the
        // superclass's sun argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetoxDaysDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, none here; the casts below must match the
        // superclass's parameter order, so bindings[11] (between_time_tv) comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on the root LinearLayout, then setRootTag records this binding on the
        // root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since this layout has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that invalidateAll and executeBindings use keeps this
            // check consistent when rebinds are requested from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings consists only of clearing the
            // dirty flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor then narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
