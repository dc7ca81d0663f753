/*
 * Implements the data-binding class for the home fragment. It maps the inflated view tree into a
 * fixed array of 20 slots and passes the typed views to the superclass constructor. One slot holds
 * an included pomodoro_call_messages_layout binding. This class declares no binding expressions,
 * so its dirty flags, rebind scheduling and lifecycle owner mostly exist to forward work to that
 * included binding. Its own state is mDirtyFlags, guarded by synchronizing on this.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Describes the include tags: the view in slot 0 contains one include, stored in slot 3, that
     * inflates pomodoro_call_messages_layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 20 must equal the bindings array size passed to mapBindings, since both
        // describe the same slot range 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"pomodoro_call_messages_layout"},
            new int[] {3},
            new int[] {R.layout.pomodoro_call_messages_layout});
        // Maps view ids to slots in the bindings array. Slot 0, the root layout, and slot 3, the
        // include, are absent here because they are located through tags and sIncludes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_view_layout, 1);
        sViewsWithIds.put(R.id.screen_time_view_layout, 2);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.update_badge, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.premium_constraint, 7);
        sViewsWithIds.put(R.id.tick_image, 8);
        sViewsWithIds.put(R.id.apps_collection_iv, 9);
        sViewsWithIds.put(R.id.most_used_apps_header, 10);
        sViewsWithIds.put(R.id.most_used_apps_desc, 11);
        sViewsWithIds.put(R.id.add_favorites_btn, 12);
        sViewsWithIds.put(R.id.favorites_group, 13);
        sViewsWithIds.put(R.id.favorites_recycler, 14);
        sViewsWithIds.put(R.id.long_click_anim, 15);
        sViewsWithIds.put(R.id.focus_ftux_group, 16);
        sViewsWithIds.put(R.id.ftux_card_view, 17);
        sViewsWithIds.put(R.id.ftux_text, 18);
        sViewsWithIds.put(R.id.ftux_marker, 19);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of 20 entries indexed by slot. A
        // view not present in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the included binding at local field
        // id 0. Slots 1 and 2 are wrapped with HomeEventWellbeingWidgetRoundedOutlineBinding.bind
        // when present and passed as null otherwise. Argument order must match the superclass
        // constructor.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.TextViewMedium) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , bindings[1] != null ? com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedOutlineBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.app.flowlauncher.TextViewMedium) bindings[18]
            , (com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.app.flowlauncher.TextViewMedium) bindings[11]
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedOutlineBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextClock) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            );
        // Registers the included binding as a child, so changes in it reach onFieldChange as local
        // field 0 and mark this binding dirty.
        setContainedBinding(this.homeScreenPomodoroCallMessagesLayout);
        // Clears the tag on the root layout view, slot 0, once mapping has consumed it. setRootTag
        // then stores this binding on root so it can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the general invalidation bit. The included binding is
                // invalidated separately, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        homeScreenPomodoroCallMessagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has any dirty bit or if the included binding
            // still has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeScreenPomodoroCallMessagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its observers start and stop
        // with this fragment's owner.
        homeScreenPomodoroCallMessagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeScreenPomodoroCallMessagesLayout((com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeScreenPomodoroCallMessagesLayout(com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding HomeScreenPomodoroCallMessagesLayout, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and returns true to trigger a rebind. Any other
        // property change on the included binding is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before work begins, so a change that arrives during execution sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, running the included binding's pending bindings is the
        // whole job.
        executeBindingsOn(homeScreenPomodoroCallMessagesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeScreenPomodoroCallMessagesLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
