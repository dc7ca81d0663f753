/*
 * Abstract binding for the header_text_layout layout that exposes its header TextView and offers
 * inflate and bind entry points. Each of these resolves the concrete binding through the data
 * binding library with the default component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for header_text_layout. */
public abstract class HeaderTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView header;

    protected HeaderTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the inflated root is returned unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderTextLayoutBinding>inflateInternal(inflater,
                R.layout.header_text_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated header_text_layout root; the cast depends on the library returning
     * this type for that layout id.
     */
    @NonNull
    public static HeaderTextLayoutBinding bind(@NonNull View view) {
        return (HeaderTextLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.header_text_layout);
    }
}
