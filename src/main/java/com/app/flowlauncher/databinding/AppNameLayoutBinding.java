/*
 * Abstract binding exposing the layout's app icon ImageView and two TextViews, app name and usage
 * time, as public final fields. The constructor sets them once from the concrete binding's mapped
 * views.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppNameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView usageTime;

    protected AppNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appIcon, TextView appName, TextView usageTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
        this.usageTime = usageTime;
    }
}
