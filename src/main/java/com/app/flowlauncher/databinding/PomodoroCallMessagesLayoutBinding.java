/*
 * Declares the holder for the pomodoro call-and-messages layout, exposing seven views as public
 * fields: two image views, a focus button, the timer text, its card, a stop text and the root
 * ConstraintLayout. Callers create it with inflate or attach it to an already inflated tree with
 * bind. Both go through the data-binding library with its default component and this layout's
 * resource id, and the concrete subclass fills the fields.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for pomodoro_call_messages_layout. */
public abstract class PomodoroCallMessagesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView callIv;

    @NonNull
    public final Button focusBtn;

    @NonNull
    public final ImageView messageIv;

    @NonNull
    public final TextView pomodoroStopView;

    @NonNull
    public final TextView pomodoroTimer;

    @NonNull
    public final CardView pomodoroTimerCardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected PomodoroCallMessagesLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView callIv, Button focusBtn, ImageView messageIv,
            TextView pomodoroStopView, TextView pomodoroTimer, CardView pomodoroTimerCardView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIv = callIv;
        this.focusBtn = focusBtn;
        this.messageIv = messageIv;
        this.pomodoroStopView = pomodoroStopView;
        this.pomodoroTimer = pomodoroTimer;
        this.pomodoroTimerCardView = pomodoroTimerCardView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PomodoroCallMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PomodoroCallMessagesLayoutBinding>inflateInternal(inflater,
                R.layout.pomodoro_call_messages_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PomodoroCallMessagesLayoutBinding bind(@NonNull View view) {
        // The view must come from this layout, because the cast assumes the library returns a
        // binding of this type for the given layout id.
        return (PomodoroCallMessagesLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.pomodoro_call_messages_layout);
    }
}
