/*
 * Declares the holder for the pomodoro stop sheet; its only exposed child is the stop text view,
 * which the concrete subclass hands in.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding for pomodoro_stop_bottom_sheet. */
public abstract class PomodoroStopBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView stopBtn;

    protected PomodoroStopBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView stopBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stopBtn = stopBtn;
    }
}
