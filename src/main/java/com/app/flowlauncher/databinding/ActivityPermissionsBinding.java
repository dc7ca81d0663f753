/*
 * Abstract base for the data binding of the permissions screen, holding seven views: three text
 * views, three tick images and a button. The inflate overloads pass activity_permissions and the
 * default component to inflateInternal, and bind wraps a view that is already inflated. Each field
 * is final and assigned once by the protected constructor, which takes the views in alphabetical
 * field order; the concrete subclass has to pass them in that order.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_permissions. */
public abstract class ActivityPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView allowTextDefaultLauncher;

    @NonNull
    public final TextView allowTextUsage;

    @NonNull
    public final TextView calenderAllowText;

    @NonNull
    public final ImageView calenderTickIv;

    @NonNull
    public final Button fabArrow;

    @NonNull
    public final ImageView launcherTickIv;

    @NonNull
    public final ImageView usageTickIv;

    /**
     * Three parameters are TextViews and three are ImageViews, so swapping two of the same type
     * would still compile but would attach a field to the wrong view.
     */
    protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allowTextDefaultLauncher, TextView allowTextUsage, TextView calenderAllowText,
            ImageView calenderTickIv, Button fabArrow, ImageView launcherTickIv,
            ImageView usageTickIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowTextDefaultLauncher = allowTextDefaultLauncher;
        this.allowTextUsage = allowTextUsage;
        this.calenderAllowText = calenderAllowText;
        this.calenderTickIv = calenderTickIv;
        this.fabArrow = fabArrow;
        this.launcherTickIv = launcherTickIv;
        this.usageTickIv = usageTickIv;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller adds the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater,
                R.layout.activity_permissions, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View view) {
        // The cast relies on the library choosing the concrete binding from the layout id given
        // here.
        return (ActivityPermissionsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_permissions);
    }
}
