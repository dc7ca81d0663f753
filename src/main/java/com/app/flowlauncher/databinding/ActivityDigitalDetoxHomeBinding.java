/*
 * Binds the activity_digital_detox_home layout: an ImageView, two TextViews and an included card,
 * whose own DigitalDetoxCardBinding is built from the card's root view. inflate always finishes in
 * bind. bind looks up each view in layout order and builds the binding only after all four are
 * present. The first absent id aborts with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityDigitalDetoxHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addImageView;

    /**
     * Nested binding for the card; the card's child views are reached through it, not through this
     * class.
     */
    @NonNull
    public final DigitalDetoxCardBinding detoxListCard;

    @NonNull
    public final TextView detoxZeroState;

    @NonNull
    public final TextView seeHowWorks;

    private ActivityDigitalDetoxHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addImageView, @NonNull DigitalDetoxCardBinding detoxListCard,
            @NonNull TextView detoxZeroState, @NonNull TextView seeHowWorks) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.detoxListCard = detoxListCard;
        this.detoxZeroState = detoxZeroState;
        this.seeHowWorks = seeHowWorks;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDigitalDetoxHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDigitalDetoxHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_digital_detox_home, parent, false);
        // attachToParent true requires a non-null parent; inflation never attaches by itself, only
        // this addView does.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDigitalDetoxHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup so the code after the block can report which view was
        // absent.
        missingId: {
            id = R.id.add_image_view;
            ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
            if (addImageView == null) {
                break missingId;
            }

            id = R.id.detox_list_card;
            // Found as a plain View and then handed to DigitalDetoxCardBinding.bind, which checks
            // the card's own children; a failure there throws from that call, before the checks
            // below run.
            View detoxListCard = ViewBindings.findChildViewById(rootView, id);
            if (detoxListCard == null) {
                break missingId;
            }
            DigitalDetoxCardBinding binding_detoxListCard = DigitalDetoxCardBinding.bind(detoxListCard);

            id = R.id.detox_zero_state;
            TextView detoxZeroState = ViewBindings.findChildViewById(rootView, id);
            if (detoxZeroState == null) {
                break missingId;
            }

            id = R.id.see_how_works;
            TextView seeHowWorks = ViewBindings.findChildViewById(rootView, id);
            if (seeHowWorks == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout, while the card is passed
            // as its binding rather than its view.
            return new ActivityDigitalDetoxHomeBinding((ConstraintLayout) rootView, addImageView,
                    binding_detoxListCard, detoxZeroState, seeHowWorks);
        }
        // Reached only by a break; the resource name makes the message readable, for example
        // ending in detox_zero_state when that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
