/*
 * Builds the pomodoro call-and-messages binding. mapBindings walks the inflated tree into a
 * seven-slot array using sViewsWithIds, and the private constructor hands those slots to the
 * parent in the parent's parameter order. There are no included layouts and no variables, so after
 * the first invalidateAll the only work executeBindings does is reset the dirty flag.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class PomodoroCallMessagesLayoutBindingImpl extends PomodoroCallMessagesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here do not follow the parent's alphabetical parameter order; slot 0 is the
        // root and is not listed.
        sViewsWithIds.put(R.id.message_iv, 1);
        sViewsWithIds.put(R.id.focus_btn, 2);
        sViewsWithIds.put(R.id.call_iv, 3);
        sViewsWithIds.put(R.id.pomodoro_timer_card_view, 4);
        sViewsWithIds.put(R.id.pomodoro_timer, 5);
        sViewsWithIds.put(R.id.pomodoro_stop_view, 6);
    }

    public PomodoroCallMessagesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PomodoroCallMessagesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts reorder slots to match the parameters: for example, callIv comes first but
        // reads slot 3, and rootLayout comes last but reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout holds the root's slot, so its plain tag is cleared before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
