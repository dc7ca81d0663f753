/*
 * Data binding for the promo entry dialog. The public constructor has mapBindings gather the views
 * into an eight-slot array, and the private constructor hands them to PromoEntryDialogBinding,
 * wrapping the three step views in StepsItemLayoutBinding. The layout holds no variables or
 * observed fields, so the rebind cycle only clears mDirtyFlags. invalidateAll sets the flag and
 * requestRebind schedules executeBindings, which resets it. All reads and writes of mDirtyFlags
 * happen under the lock on this.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;
import com.app.flowlauncher.TextViewLight;

public class PromoEntryDialogBindingImpl extends PromoEntryDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root and
        // slot 1 is dialogLayout, neither of which is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_one_layout, 2);
        sViewsWithIds.put(R.id.step_two_layout, 3);
        sViewsWithIds.put(R.id.step_three_layout, 4);
        sViewsWithIds.put(R.id.steps_tag, 5);
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.hurry_now, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PromoEntryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, indices 0 to 7, matching the highest index 7 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PromoEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The step slots are passed as 2, 4, 3, that is step one, step three, step two. Each step
        // is bound only if its view exists, otherwise null is passed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (TextViewLight) bindings[7]
            , ((bindings[2]) != null) ? StepsItemLayoutBinding.bind((View) bindings[2]) : null
            , ((bindings[4]) != null) ? StepsItemLayoutBinding.bind((View) bindings[4]) : null
            , ((bindings[3]) != null) ? StepsItemLayoutBinding.bind((View) bindings[3]) : null
            , (TextViewBold) bindings[5]
            );
        // mapBindings finds the views by their tags; those tags are cleared once the views are
        // captured.
        this.dialogLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expressions are tracked individually.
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
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
