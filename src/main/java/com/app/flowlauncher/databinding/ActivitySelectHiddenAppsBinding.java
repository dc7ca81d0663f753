/*
 * Abstract base for the data binding of the hidden-app selection screen, exposing its ListView as
 * appsList. It is created by inflate, which inflates activity_select_hidden_apps with no parent
 * and without attaching.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_select_hidden_apps. */
public abstract class ActivitySelectHiddenAppsBinding extends ViewDataBinding {
    @NonNull
    public final ListView appsList;

    protected ActivitySelectHiddenAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView appsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsList = appsList;
    }

    @NonNull
    public static ActivitySelectHiddenAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached; the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivitySelectHiddenAppsBinding>inflateInternal(inflater,
                R.layout.activity_select_hidden_apps, null, false, DataBindingUtil.getDefaultComponent());
    }
}
