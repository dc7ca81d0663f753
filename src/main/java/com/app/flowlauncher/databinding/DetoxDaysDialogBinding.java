/*
 * Declares the data binding type for the detox days dialog layout, with fields for the drag
 * handle, the title, one TextView for each day of the week, the start and end time labels with
 * their AM/PM labels, an icon, the save label and the root LinearLayout. The class is abstract:
 * the inflate and bind overloads hand off to ViewDataBinding and DataBindingUtil, which choose the
 * concrete subclass for R.layout.detox_days_dialog and construct it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated overloads
 * let the caller pass one. Fields are final and set once by the protected constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class DetoxDaysDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView betweenTimeTv;

  @NonNull
  public final LinearLayout daysLinearLayout;

  @NonNull
  public final TextView daysTitle;

  @NonNull
  public final View dragView;

  @NonNull
  public final TextView endAmPm;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final TextView mon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView startAmPm;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by field name rather
   * than the order of the views in the layout, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected DetoxDaysDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betweenTimeTv, LinearLayout daysLinearLayout, TextView daysTitle, View dragView,
      TextView endAmPm, TextView endTime, TextView fri, TextView fromTime, TextView mon,
      ImageView rightIcon, LinearLayout rootLayout, TextView sat, TextView saveTv,
      TextView startAmPm, TextView sun, TextView thu, TextView tue, TextView wed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betweenTimeTv = betweenTimeTv;
    this.daysLinearLayout = daysLinearLayout;
    this.daysTitle = daysTitle;
    this.dragView = dragView;
    this.endAmPm = endAmPm;
    this.endTime = endTime;
    this.fri = fri;
    this.fromTime = fromTime;
    this.mon = mon;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.sat = sat;
    this.saveTv = saveTv;
    this.startAmPm = startAmPm;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @NonNull
  public static DetoxDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.detox_days_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DetoxDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.detox_days_dialog and returns the binding that data
    // binding builds for it; the generic type argument sets the static return type.
    return ViewDataBinding.<DetoxDaysDialogBinding>inflateInternal(inflater, R.layout.detox_days_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DetoxDaysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.detox_days_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DetoxDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DetoxDaysDialogBinding>inflateInternal(inflater, R.layout.detox_days_dialog, null, false, component);
  }

  public static DetoxDaysDialogBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DetoxDaysDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind uses the layout id to pick the generated binding class, and
    // the result is cast back to this type.
    return (DetoxDaysDialogBinding)bind(component, view, R.layout.detox_days_dialog);
  }
}
