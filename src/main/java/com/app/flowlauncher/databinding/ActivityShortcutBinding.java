/*
 * Binds the views of the activity_shortcut layout to typed public fields. inflate builds the view
 * tree from R.layout.activity_shortcut and passes its root to bind. bind looks up eight required
 * descendants by id and stores them, with the root, in a new instance. If any one is absent, no
 * instance is made and a NullPointerException names the first missing id, so every field of a
 * returned binding is non-null.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Instances come only from bind, through the private constructor, so each field is assigned once
 * to a view found under the same root that getRoot returns.
 */
public final class ActivityShortcutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewMedium discountDesc;

    @NonNull
    public final ConstraintLayout discountLayout;

    @NonNull
    public final TextViewMedium discountTitle;

    @NonNull
    public final TextViewMedium emailText;

    @NonNull
    public final TextViewMedium feedbackDesc;

    @NonNull
    public final ConstraintLayout feedbackLayout;

    @NonNull
    public final TextViewMedium feedbackTitle;

    @NonNull
    public final TextViewMedium rateText;

    private ActivityShortcutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewMedium discountDesc, @NonNull ConstraintLayout discountLayout,
            @NonNull TextViewMedium discountTitle, @NonNull TextViewMedium emailText,
            @NonNull TextViewMedium feedbackDesc, @NonNull ConstraintLayout feedbackLayout,
            @NonNull TextViewMedium feedbackTitle, @NonNull TextViewMedium rateText) {
        this.rootView = rootView;
        this.discountDesc = discountDesc;
        this.discountLayout = discountLayout;
        this.discountTitle = discountTitle;
        this.emailText = emailText;
        this.feedbackDesc = feedbackDesc;
        this.feedbackLayout = feedbackLayout;
        this.feedbackTitle = feedbackTitle;
        this.rateText = rateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and
        // stays unattached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent, when given, only supplies
        // layout params. Attaching is then done by hand below, before bind runs.
        View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView,
        // because nothing guards parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortcutBinding bind(@NonNull View rootView) {
        // Each step stores its id here before the lookup, so a null result that breaks out of the
        // labelled block leaves id naming the missing view. For example, with discount_desc
        // present and discount_layout absent, the second step breaks with id equal to
        // R.id.discount_layout.
        int id;
        missingId: {
            id = R.id.discount_desc;
            // ViewBindings.findChildViewById searches the root's children and their subtrees,
            // never the root itself, and returns null when the root is not a ViewGroup.
            TextViewMedium discountDesc = ViewBindings.findChildViewById(rootView, id);
            if (discountDesc == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discount_title;
            TextViewMedium discountTitle = ViewBindings.findChildViewById(rootView, id);
            if (discountTitle == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextViewMedium emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.feedback_desc;
            TextViewMedium feedbackDesc = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDesc == null) {
                break missingId;
            }

            id = R.id.feedback_layout;
            ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.feedback_title;
            TextViewMedium feedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTitle == null) {
                break missingId;
            }

            id = R.id.rate_text;
            TextViewMedium rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new ActivityShortcutBinding((ConstraintLayout) rootView, discountDesc,
                    discountLayout, discountTitle, emailText, feedbackDesc, feedbackLayout,
                    feedbackTitle, rateText);
        }
        // Only the first missing id in lookup order is reported. getResourceName turns it into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
