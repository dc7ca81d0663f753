/*
 * Exposes the set-wallpaper text and preview image of a wallpaper confirmation sheet, and inflates
 * wall_confirmation_bottom_sheet through ViewDataBinding with the default component, so the mapper
 * returns the matching binding.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for wall_confirmation_bottom_sheet. */
public abstract class WallConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView setWallpaper;

  @NonNull
  public final ImageView wallPreview;

  /**
   * Stores the two views after the base constructor has received the root and the field count.
   */
  protected WallConfirmationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView setWallpaper, ImageView wallPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setWallpaper = setWallpaper;
    this.wallPreview = wallPreview;
  }

  @NonNull
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes root and attachToRoot from the caller; no detached overload is declared here.
    return ViewDataBinding.<WallConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.wall_confirmation_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
