/*
 * Abstract binding for the fragment_home layout that exposes its views as public final fields,
 * including three nested bindings for included layouts; two of these share the
 * HomeEventWellbeingWidgetRoundedOutlineBinding type. The inflate overloads and bind go through
 * ViewDataBinding and DataBindingUtil with the default binding component. The data binding library
 * therefore supplies the concrete subclass for the layout id, and that subclass fills these fields
 * through the protected constructor.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/** Data binding for fragment_home. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextViewMedium addFavoritesBtn;

    @NonNull
    public final ImageView appsCollectionIv;

    /**
     * Nested binding for an included layout of the same type as screenTimeViewLayout, so the two
     * are told apart only by which field is used; the included layout's child views are reached
     * through this object.
     */
    @NonNull
    public final HomeEventWellbeingWidgetRoundedOutlineBinding calendarViewLayout;

    @NonNull
    public final TextView dateText;

    /**
     * ConstraintLayout Group helper: setting its visibility applies to every view it references,
     * so those views are shown or hidden together.
     */
    @NonNull
    public final Group favoritesGroup;

    @NonNull
    public final RecyclerView favoritesRecycler;

    @NonNull
    public final Group focusFtuxGroup;

    @NonNull
    public final CardView ftuxCardView;

    @NonNull
    public final ImageView ftuxMarker;

    @NonNull
    public final TextViewMedium ftuxText;

    /**
     * Nested binding for another included layout, through which that layout's own views are
     * accessed.
     */
    @NonNull
    public final PomodoroCallMessagesLayoutBinding homeScreenPomodoroCallMessagesLayout;

    @NonNull
    public final LottieAnimationView longClickAnim;

    @NonNull
    public final TextViewMedium mostUsedAppsDesc;

    @NonNull
    public final TextViewMedium mostUsedAppsHeader;

    @NonNull
    public final ConstraintLayout premiumConstraint;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HomeEventWellbeingWidgetRoundedOutlineBinding screenTimeViewLayout;

    @NonNull
    public final ImageView tickImage;

    @NonNull
    public final TextClock timeText;

    @NonNull
    public final TextViewMedium updateBadge;

    /**
     * Protected, so only a concrete subclass builds it. Arguments arrive in the same order as the
     * fields are declared, and each is stored as given.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewMedium addFavoritesBtn, ImageView appsCollectionIv,
            HomeEventWellbeingWidgetRoundedOutlineBinding calendarViewLayout, TextView dateText,
            Group favoritesGroup, RecyclerView favoritesRecycler, Group focusFtuxGroup,
            CardView ftuxCardView, ImageView ftuxMarker, TextViewMedium ftuxText,
            PomodoroCallMessagesLayoutBinding homeScreenPomodoroCallMessagesLayout,
            LottieAnimationView longClickAnim, TextViewMedium mostUsedAppsDesc,
            TextViewMedium mostUsedAppsHeader, ConstraintLayout premiumConstraint,
            ConstraintLayout rootLayout,
            HomeEventWellbeingWidgetRoundedOutlineBinding screenTimeViewLayout, ImageView tickImage,
            TextClock timeText, TextViewMedium updateBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFavoritesBtn = addFavoritesBtn;
        this.appsCollectionIv = appsCollectionIv;
        this.calendarViewLayout = calendarViewLayout;
        this.dateText = dateText;
        this.favoritesGroup = favoritesGroup;
        this.favoritesRecycler = favoritesRecycler;
        this.focusFtuxGroup = focusFtuxGroup;
        this.ftuxCardView = ftuxCardView;
        this.ftuxMarker = ftuxMarker;
        this.ftuxText = ftuxText;
        this.homeScreenPomodoroCallMessagesLayout = homeScreenPomodoroCallMessagesLayout;
        this.longClickAnim = longClickAnim;
        this.mostUsedAppsDesc = mostUsedAppsDesc;
        this.mostUsedAppsHeader = mostUsedAppsHeader;
        this.premiumConstraint = premiumConstraint;
        this.rootLayout = rootLayout;
        this.screenTimeViewLayout = screenTimeViewLayout;
        this.tickImage = tickImage;
        this.timeText = timeText;
        this.updateBadge = updateBadge;
    }

    /**
     * Delegates with a null parent and attachToRoot false, so the returned root is unattached and
     * the caller must add it to a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater,
                R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the fragment_home layout id; the cast relies on the
     * library returning a FragmentHomeBinding for that id.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_home);
    }

    /**
     * The layout defines no variables, so every id is reported as set without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
