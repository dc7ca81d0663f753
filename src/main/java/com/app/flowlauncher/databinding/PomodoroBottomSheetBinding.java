/*
 * Declares the holder for the pomodoro start sheet, exposing a number picker for the duration and
 * the start text view as public fields; the concrete subclass supplies both after finding them in
 * the inflated tree.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding for pomodoro_bottom_sheet. */
public abstract class PomodoroBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker durationPicker;

    @NonNull
    public final TextView startBtn;

    protected PomodoroBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NumberPicker durationPicker, TextView startBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationPicker = durationPicker;
        this.startBtn = startBtn;
    }
}
