/*
 * Exposes the premium label and wallpaper image of a wallpaper grid item, and inflates
 * wall_layout_item through ViewDataBinding with the default component, so the mapper returns the
 * matching binding.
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

/** Data binding for wall_layout_item. */
public abstract class WallLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView premiumTv;

  @NonNull
  public final ImageView wallpaperIv;

  protected WallLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView premiumTv, ImageView wallpaperIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumTv = premiumTv;
    this.wallpaperIv = wallpaperIv;
  }

  @NonNull
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers must pass root and attachToRoot, since no detached overload is declared.
    return ViewDataBinding.<WallLayoutItemBinding>inflateInternal(inflater, R.layout.wall_layout_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
