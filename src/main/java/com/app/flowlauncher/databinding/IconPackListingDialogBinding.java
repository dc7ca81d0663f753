/*
 * Declares the typed handle for the icon-pack dialog layout, holding its LinearLayout child as a
 * public field for callers to fill. The concrete subclass does the view lookup. Callers get an
 * instance only through inflate, which routes through the data-binding library with its default
 * component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for icon_pack_listing_dialog. */
public abstract class IconPackListingDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout iconPacksLayout;

    protected IconPackListingDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout iconPacksLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPacksLayout = iconPacksLayout;
    }

    /**
     * Passing a null root and false attaches nothing, so the caller adds the returned binding's
     * root itself.
     */
    @NonNull
    public static IconPackListingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IconPackListingDialogBinding>inflateInternal(inflater,
                R.layout.icon_pack_listing_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
