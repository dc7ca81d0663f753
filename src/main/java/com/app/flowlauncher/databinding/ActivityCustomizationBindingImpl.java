/*
 * Concrete binding for activity_customization. mapBindings walks the view tree into a 19-slot
 * array, using sIncludes for the header layout and sViewsWithIds for the other views. The private
 * constructor then casts each slot into a base field. The header is a child binding, so
 * invalidation, pending checks, the lifecycle owner and execution all pass on to it. There are no
 * variables, so the only dirty state besides the first rebind is a change reported through
 * onFieldChange.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityCustomizationBindingImpl extends ActivityCustomizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root at 0, the included header_text_layout binding at 1, and mapped
        // views at 2 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"header_text_layout"},
            new int[] {1},
            new int[] {R.layout.header_text_layout});
        sViewsWithIds = new SparseIntArray();
        // The promo entry is mapped as a plain view in slot 2 and becomes a binding only in the
        // constructor. The header, by contrast, arrives in its slot as a binding already.
        sViewsWithIds.put(R.id.habit_tracker_entry, 2);
        sViewsWithIds.put(R.id.wallpapers_tv, 3);
        sViewsWithIds.put(R.id.wall_iv, 4);
        sViewsWithIds.put(R.id.wallpaper_desc, 5);
        sViewsWithIds.put(R.id.icon_pack_tv, 6);
        sViewsWithIds.put(R.id.icon_pack_iv, 7);
        sViewsWithIds.put(R.id.icon_pack_desc, 8);
        sViewsWithIds.put(R.id.choose_icon_shape_recycler, 9);
        sViewsWithIds.put(R.id.home_nav_icon_recycler, 10);
        sViewsWithIds.put(R.id.home_cal_widget_recycler_view, 11);
        sViewsWithIds.put(R.id.swipe_down_switch, 12);
        sViewsWithIds.put(R.id.hide_app_icon_switch, 13);
        sViewsWithIds.put(R.id.ten_fav_switch, 14);
        sViewsWithIds.put(R.id.double_tap_switch, 15);
        sViewsWithIds.put(R.id.work_apps_switch, 16);
        sViewsWithIds.put(R.id.hidden_apps_tv, 17);
        sViewsWithIds.put(R.id.hide_apps_dec, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityCustomizationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot, matching the single case onFieldChange handles. A null slot 2
        // passes null for habitTrackerEntry instead of calling bind on null.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , bindings[2] != null
                    ? PromoEntryLayoutBinding.bind((View) bindings[2]) : null
            , (HeaderTextLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            );
        // Makes the header a child of this binding, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the full rebind and bit 0x1 is set only by onFieldChange, so the two
            // causes stay apart.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes a full refresh reach the included layout.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind counts as pending here too, so a caller checking this binding
        // waits for the header.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(
            @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the header lets its LiveData bindings follow this screen's
        // lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and returns true to ask for a rebind.
        // Every other change returns false and is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so a change arriving during
            // execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, since the contained header leaves
        // its rebinding to this binding.
        executeBindingsOn(headerLayout);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
