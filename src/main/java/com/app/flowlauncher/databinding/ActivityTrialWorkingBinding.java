/*
 * Binds the 22 required views of the activity_trial_working layout, plus its ConstraintLayout
 * root, to typed public fields. The inflate overloads create the tree from
 * R.layout.activity_trial_working and delegate to bind. bind fetches each view by id in a fixed
 * order and builds the instance only after every lookup succeeds. The first id that cannot be
 * found aborts binding with a NullPointerException that names it, so callers never receive a
 * partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

/**
 * The constructor is private, so the only way to obtain an instance is bind, directly or through
 * inflate; that keeps the non-null guarantee on every field.
 */
public final class ActivityTrialWorkingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final ImageView bellIcon;

    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final TextView day5;

    @NonNull
    public final TextView day5Desc;

    @NonNull
    public final TextView day7;

    @NonNull
    public final TextView day7Desc;

    @NonNull
    public final ImageView gradient;

    @NonNull
    public final ImageView gradientBottom;

    @NonNull
    public final TextView howToCancelAns;

    @NonNull
    public final TextView howToCancelHeader;

    @NonNull
    public final TextView howYourFreeTrialWorks;

    /**
     * Declared as plain View, so any view class carrying the milestone_view id satisfies bind.
     */
    @NonNull
    public final View milestoneView;

    /**
     * Unlike milestoneView, this must really be a NestedScrollView: a view of another class with
     * the scroll_view id fails with ClassCastException in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final TextView todayDesc;

    @NonNull
    public final TextView todayTitle;

    @NonNull
    public final TextView unlimitedFreeAccess;

    @NonNull
    public final ImageView unlockBg;

    @NonNull
    public final TextView unlockPremiumDetails;

    @NonNull
    public final TextView unlockPremiumNow;

    @NonNull
    public final TextView viewOtherPlans;

    private ActivityTrialWorkingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alarmIcon, @NonNull ImageView bellIcon, @NonNull ImageView crossIcon,
            @NonNull TextView day5, @NonNull TextView day5Desc, @NonNull TextView day7,
            @NonNull TextView day7Desc, @NonNull ImageView gradient,
            @NonNull ImageView gradientBottom, @NonNull TextView howToCancelAns,
            @NonNull TextView howToCancelHeader, @NonNull TextView howYourFreeTrialWorks,
            @NonNull View milestoneView, @NonNull NestedScrollView scrollView,
            @NonNull ImageView starIcon, @NonNull TextView todayDesc, @NonNull TextView todayTitle,
            @NonNull TextView unlimitedFreeAccess, @NonNull ImageView unlockBg,
            @NonNull TextView unlockPremiumDetails, @NonNull TextView unlockPremiumNow,
            @NonNull TextView viewOtherPlans) {
        this.rootView = rootView;
        this.alarmIcon = alarmIcon;
        this.bellIcon = bellIcon;
        this.crossIcon = crossIcon;
        this.day5 = day5;
        this.day5Desc = day5Desc;
        this.day7 = day7;
        this.day7Desc = day7Desc;
        this.gradient = gradient;
        this.gradientBottom = gradientBottom;
        this.howToCancelAns = howToCancelAns;
        this.howToCancelHeader = howToCancelHeader;
        this.howYourFreeTrialWorks = howYourFreeTrialWorks;
        this.milestoneView = milestoneView;
        this.scrollView = scrollView;
        this.starIcon = starIcon;
        this.todayDesc = todayDesc;
        this.todayTitle = todayTitle;
        this.unlimitedFreeAccess = unlimitedFreeAccess;
        this.unlockBg = unlockBg;
        this.unlockPremiumDetails = unlockPremiumDetails;
        this.unlockPremiumNow = unlockPremiumNow;
        this.viewOtherPlans = viewOtherPlans;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrialWorkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root keeps no container layout params and is not attached;
        // adding getRoot() to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrialWorkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so the parent only supplies layout params.
        // Attachment happens separately below, so the root is already in the parent when bind
        // runs.
        View root = inflater.inflate(R.layout.activity_trial_working, parent, false);
        // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrialWorkingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is assigned before every lookup, it
        // still names the failed view after any break out of missingId.
        int id;
        missingId: {
            id = R.id.alarm_icon;
            // findChildViewById returns whatever type the receiving variable asks for. A view
            // found with the right id but of another class therefore throws ClassCastException at
            // this assignment, instead of being reported as missing. It searches only below the
            // root, never the root itself.
            ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
            if (alarmIcon == null) {
                break missingId;
            }

            id = R.id.bell_icon;
            ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
            if (bellIcon == null) {
                break missingId;
            }

            id = R.id.cross_icon;
            ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            // The lookups run in field order, and only the first miss is reported. For example, a
            // layout lacking both gradient and unlock_bg gets through day_7_desc, breaks at
            // gradient, and never reaches unlock_bg.
            id = R.id.day_5;
            TextView day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day_5_desc;
            TextView day5Desc = ViewBindings.findChildViewById(rootView, id);
            if (day5Desc == null) {
                break missingId;
            }

            id = R.id.day_7;
            TextView day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            id = R.id.day_7_desc;
            TextView day7Desc = ViewBindings.findChildViewById(rootView, id);
            if (day7Desc == null) {
                break missingId;
            }

            id = R.id.gradient;
            ImageView gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.gradient_bottom;
            ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
            if (gradientBottom == null) {
                break missingId;
            }

            id = R.id.how_to_cancel_ans;
            TextView howToCancelAns = ViewBindings.findChildViewById(rootView, id);
            if (howToCancelAns == null) {
                break missingId;
            }

            id = R.id.how_to_cancel_header;
            TextView howToCancelHeader = ViewBindings.findChildViewById(rootView, id);
            if (howToCancelHeader == null) {
                break missingId;
            }

            id = R.id.how_your_free_trial_works;
            TextView howYourFreeTrialWorks = ViewBindings.findChildViewById(rootView, id);
            if (howYourFreeTrialWorks == null) {
                break missingId;
            }

            id = R.id.milestone_view;
            // Any View subclass passes here because the variable is typed View.
            View milestoneView = ViewBindings.findChildViewById(rootView, id);
            if (milestoneView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // Type-checked on assignment, like the other non-View lookups.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.star_icon;
            ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
            if (starIcon == null) {
                break missingId;
            }

            id = R.id.today_desc;
            TextView todayDesc = ViewBindings.findChildViewById(rootView, id);
            if (todayDesc == null) {
                break missingId;
            }

            id = R.id.today_title;
            TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
            if (todayTitle == null) {
                break missingId;
            }

            id = R.id.unlimited_free_access;
            TextView unlimitedFreeAccess = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedFreeAccess == null) {
                break missingId;
            }

            id = R.id.unlock_bg;
            ImageView unlockBg = ViewBindings.findChildViewById(rootView, id);
            if (unlockBg == null) {
                break missingId;
            }

            id = R.id.unlock_premium_details;
            TextView unlockPremiumDetails = ViewBindings.findChildViewById(rootView, id);
            if (unlockPremiumDetails == null) {
                break missingId;
            }

            id = R.id.unlock_premium_now;
            TextView unlockPremiumNow = ViewBindings.findChildViewById(rootView, id);
            if (unlockPremiumNow == null) {
                break missingId;
            }

            id = R.id.view_other_plans;
            TextView viewOtherPlans = ViewBindings.findChildViewById(rootView, id);
            if (viewOtherPlans == null) {
                break missingId;
            }

            // Runs only after all 22 lookups have returned non-null views. The root must itself be
            // a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityTrialWorkingBinding((ConstraintLayout) rootView, alarmIcon, bellIcon,
                    crossIcon, day5, day5Desc, day7, day7Desc, gradient, gradientBottom,
                    howToCancelAns, howToCancelHeader, howYourFreeTrialWorks, milestoneView,
                    scrollView, starIcon, todayDesc, todayTitle, unlimitedFreeAccess, unlockBg,
                    unlockPremiumDetails, unlockPremiumNow, viewOtherPlans);
        }
        // Converts the numeric id into its resource name, so the exception message identifies
        // which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
