/*
 * Base binding for the apps onboarding layout. It exposes the next button and offers inflate and
 * bind helpers that route through the default data binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_on_boarding_apps. */
public abstract class ActivityOnBoardingAppsBinding extends ViewDataBinding {
    @NonNull
    public final Button nextBtn;

    protected ActivityOnBoardingAppsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
    }

    @NonNull
    public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null root and attachToRoot false, so the caller adds the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root is the container that receives the inflated view.
        return ViewDataBinding.<ActivityOnBoardingAppsBinding>inflateInternal(inflater,
                R.layout.activity_on_boarding_apps, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnBoardingAppsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout; the cast assumes that
        // layout.
        return (ActivityOnBoardingAppsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_on_boarding_apps);
    }
}
