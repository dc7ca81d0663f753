/*
 * Base binding for activity_home, holding its ViewPager2. Static helpers inflate or bind the
 * layout through the data binding library's default component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.flowlauncher.R;

/** Data binding for activity_home. */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 homeViewPager;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 homeViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeViewPager = homeViewPager;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding for this layout id; with attachToRoot true the
        // inflated view is added to root.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater,
                R.layout.activity_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast relies on the view having come from
        // activity_home.
        return (ActivityHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_home);
    }
}
