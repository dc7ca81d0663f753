/*
 * Abstract base for the data binding of activity_on_boarding_pomodoro, exposing its single button
 * as nextBtn. Both inflate overloads end in inflateInternal with this layout and the default
 * binding component, and bind wraps a view that is already inflated.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

/** Data binding for activity_on_boarding_pomodoro. */
public abstract class ActivityOnBoardingPomodoroBinding extends ViewDataBinding {
    @NonNull
    public final Button nextBtn;

    protected ActivityOnBoardingPomodoroBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once at construction and final, so it always refers to the button found when the
        // binding was built.
        this.nextBtn = nextBtn;
    }

    @NonNull
    public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingPomodoroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOnBoardingPomodoroBinding>inflateInternal(inflater,
                R.layout.activity_on_boarding_pomodoro, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnBoardingPomodoroBinding bind(@NonNull View view) {
        // The library resolves the concrete binding from the layout id passed here; the cast
        // narrows that result to this type.
        return (ActivityOnBoardingPomodoroBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_on_boarding_pomodoro);
    }
}
