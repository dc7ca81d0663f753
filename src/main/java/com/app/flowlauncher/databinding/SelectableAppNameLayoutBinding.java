/*
 * Holds the icon, name and check box views of a selectable app row as final fields, filled once
 * from a subclass that has already found the views.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableAppNameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final CheckBox tick;

    /**
     * Hands the binding component, root and tracked-field count to ViewDataBinding before storing
     * the three views; since the fields are final, they cannot be replaced later.
     */
    protected SelectableAppNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appIcon, TextView appName, CheckBox tick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appName = appName;
        this.tick = tick;
    }
}
