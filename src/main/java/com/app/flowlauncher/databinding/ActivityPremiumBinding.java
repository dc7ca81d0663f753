/*
 * Abstract base for the data binding of the premium screen, exposing a continue button, a text
 * view and the nested binding of an included promo-entry layout. The inflate overloads pass
 * activity_premium and the default component to inflateInternal, and bind wraps a view of that
 * layout that is already inflated. All three fields are final and assigned once through the
 * protected constructor that the concrete subclass calls.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_premium. */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
    @NonNull
    public final Button continueBtn;

    @NonNull
    public final TextView followMeText;

    /**
     * This holds a binding object rather than a view, so callers reach the included layout's
     * children through it.
     */
    @NonNull
    public final PromoEntryLayoutBinding promoEntry;

    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button continueBtn, TextView followMeText, PromoEntryLayoutBinding promoEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.followMeText = followMeText;
        this.promoEntry = promoEntry;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller is responsible for adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater,
                R.layout.activity_premium, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View view) {
        // The library picks the concrete binding from this layout id, and the cast narrows it to
        // this type.
        return (ActivityPremiumBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_premium);
    }
}
