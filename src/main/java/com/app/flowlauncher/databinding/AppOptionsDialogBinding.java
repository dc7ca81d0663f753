/*
 * Abstract binding for an options dialog exposing a name TextView, a gradient ImageView and the
 * dialog ConstraintLayout. It also exposes five fields typed AppOptionsItemLayoutBinding, each a
 * binding of its own for an included item layout. Static factories either inflate the layout or
 * bind an existing view through the data binding library with its default component, and the
 * library picks the concrete subclass.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for app_options_dialog. */
public abstract class AppOptionsDialogBinding extends ViewDataBinding {
    /**
     * Each child binding reaches that item's views through its own fields rather than through
     * direct view references here.
     */
    @NonNull
    public final AppOptionsItemLayoutBinding appInfoLayout;

    @NonNull
    public final TextView appNameTag;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final AppOptionsItemLayoutBinding editFavoritesLayout;

    @NonNull
    public final ImageView gradient;

    @NonNull
    public final AppOptionsItemLayoutBinding launcherSettingsLayout;

    @NonNull
    public final AppOptionsItemLayoutBinding rateUsLayout;

    @NonNull
    public final AppOptionsItemLayoutBinding uninstallLayout;

    protected AppOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppOptionsItemLayoutBinding appInfoLayout, TextView appNameTag,
            ConstraintLayout dialogLayout, AppOptionsItemLayoutBinding editFavoritesLayout,
            ImageView gradient, AppOptionsItemLayoutBinding launcherSettingsLayout,
            AppOptionsItemLayoutBinding rateUsLayout, AppOptionsItemLayoutBinding uninstallLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appInfoLayout = appInfoLayout;
        this.appNameTag = appNameTag;
        this.dialogLayout = dialogLayout;
        this.editFavoritesLayout = editFavoritesLayout;
        this.gradient = gradient;
        this.launcherSettingsLayout = launcherSettingsLayout;
        this.rateUsLayout = rateUsLayout;
        this.uninstallLayout = uninstallLayout;
    }

    @NonNull
    public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, its layout params are applied and attachToRoot decides whether the
        // view is also added to it. With a null root, attachToRoot has no effect.
        return ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater,
                R.layout.app_options_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppOptionsDialogBinding bind(@NonNull View view) {
        // The view must be the root of an app_options_dialog inflation; the result is cast to this
        // type.
        return (AppOptionsDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.app_options_dialog);
    }
}
