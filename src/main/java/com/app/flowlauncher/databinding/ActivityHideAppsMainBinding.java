/*
 * Empty base binding for the hide-apps main layout, exposing no child views beyond the root.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHideAppsMainBinding extends ViewDataBinding {

    protected ActivityHideAppsMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
