/*
 * Binds the activity_premium_v2 layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every required child by id, wraps the included leaf_award view in its own
 * LeafAwardBinding, and passes everything to the private constructor. bind stops at the first id
 * it cannot find and throws, so a returned instance never holds a null view. The instance keeps no
 * state beyond these final references, all set once at construction.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Holds one final reference per required view of the layout, plus the root; the view fields are
 * public so callers read them directly, for example binding.plansRecycler.
 */
public final class ActivityPremiumV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top-level element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewMedium appCategories;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final TextView choosePlanText;

  @NonNull
  public final TextView choosePlanText2;

  @NonNull
  public final TextView clickToSeeFeedbacks;

  @NonNull
  public final AppCompatTextView crafted;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextViewMedium customCategories;

  @NonNull
  public final TextViewMedium customFontsTv;

  @NonNull
  public final TextViewMedium customIcons;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextViewMedium digitalDetox;

  @NonNull
  public final TextViewMedium doubleTapTv;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind checks that the
   * id is present but accepts any view class here.
   */
  @NonNull
  public final View faqContainer;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final View featuresContainerView;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final TextViewMedium followMeText;

  @NonNull
  public final TextViewMedium fontsSizeTv;

  @NonNull
  public final ImageView gradientBottom;

  @NonNull
  public final TextViewMedium habitTrackerWidget;

  @NonNull
  public final TextViewMedium hiddenAppsTv;

  @NonNull
  public final TextViewMedium hideIconsTv;

  @NonNull
  public final AppCompatTextView in;

  @NonNull
  public final AppCompatTextView inIndia;

  /**
   * A nested binding for the included leaf_award subtree rather than a view; it comes from
   * LeafAwardBinding.bind, called on the child found under id leaf_award.
   */
  @NonNull
  public final LeafAwardBinding leafAward;

  @NonNull
  public final LottieAnimationView loaderAnim;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView even though both have the
   * same class.
   */
  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ImageView loveImageView;

  /**
   * Two separate RecyclerView instances, looked up under plans_recycler and plans_recycler_2; this
   * class only stores them, so the caller must set adapters and layout managers.
   */
  @NonNull
  public final RecyclerView plansRecycler;

  @NonNull
  public final RecyclerView plansRecycler2;

  /**
   * The three rating groups share one pattern: a container View, a text view and a user view,
   * numbered 1 to 3 to match the ids rating_N_container, rating_N_text and rating_N_user.
   */
  @NonNull
  public final View rating1Container;

  @NonNull
  public final TextViewMedium rating1Text;

  @NonNull
  public final TextViewMedium rating1User;

  @NonNull
  public final View rating2Container;

  @NonNull
  public final TextViewMedium rating2Text;

  @NonNull
  public final TextViewMedium rating2User;

  @NonNull
  public final View rating3Container;

  @NonNull
  public final TextViewMedium rating3Text;

  @NonNull
  public final TextViewMedium rating3User;

  @NonNull
  public final TextView ratingsText;

  @NonNull
  public final TextViewMedium rearrangeCategories;

  @NonNull
  public final TextViewMedium renamingApps;

  @NonNull
  public final TextView restorePurchase;

  @NonNull
  public final TextView seeHowTrialWorks;

  @NonNull
  public final TextViewMedium showRecentAppsTv;

  @NonNull
  public final ImageView starRating;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView unlockPremiumNow;

  @NonNull
  public final TextViewMedium upcomingCategorisedApps;

  @NonNull
  public final TextViewMedium upcomingCustomIcons;

  @NonNull
  public final TextViewMedium upcomingText;

  @NonNull
  public final TextViewMedium upcomingTextDoubleTap;

  @NonNull
  public final TextViewMedium upcomingTextFontSize;

  @NonNull
  public final TextViewMedium upcomingTextWidgets;

  @NonNull
  public final TextViewMedium wallFeaturesTv;

  @NonNull
  public final TextView whatAreOurUsersSaying;

  @NonNull
  public final TextView whatYouWillGet;

  @NonNull
  public final TextViewMedium widgetsTv;

  @NonNull
  public final AppCompatTextView withLove;

  @NonNull
  public final TextViewMedium workAppsSupport;

  /**
   * Private, so bind is the only way to create an instance. It only assigns and does no null
   * checks of its own, relying on bind having checked each argument. The parameter order must
   * match bind's argument list exactly, because many neighbouring parameters share a type and a
   * swap would compile but store the wrong view.
   */
  private ActivityPremiumV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium appCategories, @NonNull ImageView chatImg,
      @NonNull TextView choosePlanText, @NonNull TextView choosePlanText2,
      @NonNull TextView clickToSeeFeedbacks, @NonNull AppCompatTextView crafted,
      @NonNull ImageView crossIv, @NonNull TextViewMedium customCategories,
      @NonNull TextViewMedium customFontsTv, @NonNull TextViewMedium customIcons,
      @NonNull TextView descTv, @NonNull TextViewMedium digitalDetox,
      @NonNull TextViewMedium doubleTapTv, @NonNull View faqContainer, @NonNull TextView faqText,
      @NonNull View featuresContainerView, @NonNull ImageView fiveStar,
      @NonNull TextViewMedium followMeText, @NonNull TextViewMedium fontsSizeTv,
      @NonNull ImageView gradientBottom, @NonNull TextViewMedium habitTrackerWidget,
      @NonNull TextViewMedium hiddenAppsTv, @NonNull TextViewMedium hideIconsTv,
      @NonNull AppCompatTextView in, @NonNull AppCompatTextView inIndia,
      @NonNull LeafAwardBinding leafAward, @NonNull LottieAnimationView loaderAnim,
      @NonNull ConstraintLayout loaderLayout, @NonNull ImageView loveImageView,
      @NonNull RecyclerView plansRecycler, @NonNull RecyclerView plansRecycler2,
      @NonNull View rating1Container, @NonNull TextViewMedium rating1Text,
      @NonNull TextViewMedium rating1User, @NonNull View rating2Container,
      @NonNull TextViewMedium rating2Text, @NonNull TextViewMedium rating2User,
      @NonNull View rating3Container, @NonNull TextViewMedium rating3Text,
      @NonNull TextViewMedium rating3User, @NonNull TextView ratingsText,
      @NonNull TextViewMedium rearrangeCategories, @NonNull TextViewMedium renamingApps,
      @NonNull TextView restorePurchase, @NonNull TextView seeHowTrialWorks,
      @NonNull TextViewMedium showRecentAppsTv, @NonNull ImageView starRating,
      @NonNull ImageView starRating2, @NonNull ImageView starRating3, @NonNull TextView titleTv,
      @NonNull ImageView topImage, @NonNull TextView unlockPremiumNow,
      @NonNull TextViewMedium upcomingCategorisedApps, @NonNull TextViewMedium upcomingCustomIcons,
      @NonNull TextViewMedium upcomingText, @NonNull TextViewMedium upcomingTextDoubleTap,
      @NonNull TextViewMedium upcomingTextFontSize, @NonNull TextViewMedium upcomingTextWidgets,
      @NonNull TextViewMedium wallFeaturesTv, @NonNull TextView whatAreOurUsersSaying,
      @NonNull TextView whatYouWillGet, @NonNull TextViewMedium widgetsTv,
      @NonNull AppCompatTextView withLove, @NonNull TextViewMedium workAppsSupport) {
    this.rootView = rootView;
    this.appCategories = appCategories;
    this.chatImg = chatImg;
    this.choosePlanText = choosePlanText;
    this.choosePlanText2 = choosePlanText2;
    this.clickToSeeFeedbacks = clickToSeeFeedbacks;
    this.crafted = crafted;
    this.crossIv = crossIv;
    this.customCategories = customCategories;
    this.customFontsTv = customFontsTv;
    this.customIcons = customIcons;
    this.descTv = descTv;
    this.digitalDetox = digitalDetox;
    this.doubleTapTv = doubleTapTv;
    this.faqContainer = faqContainer;
    this.faqText = faqText;
    this.featuresContainerView = featuresContainerView;
    this.fiveStar = fiveStar;
    this.followMeText = followMeText;
    this.fontsSizeTv = fontsSizeTv;
    this.gradientBottom = gradientBottom;
    this.habitTrackerWidget = habitTrackerWidget;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideIconsTv = hideIconsTv;
    this.in = in;
    this.inIndia = inIndia;
    this.leafAward = leafAward;
    this.loaderAnim = loaderAnim;
    this.loaderLayout = loaderLayout;
    this.loveImageView = loveImageView;
    this.plansRecycler = plansRecycler;
    this.plansRecycler2 = plansRecycler2;
    this.rating1Container = rating1Container;
    this.rating1Text = rating1Text;
    this.rating1User = rating1User;
    this.rating2Container = rating2Container;
    this.rating2Text = rating2Text;
    this.rating2User = rating2User;
    this.rating3Container = rating3Container;
    this.rating3Text = rating3Text;
    this.rating3User = rating3User;
    this.ratingsText = ratingsText;
    this.rearrangeCategories = rearrangeCategories;
    this.renamingApps = renamingApps;
    this.restorePurchase = restorePurchase;
    this.seeHowTrialWorks = seeHowTrialWorks;
    this.showRecentAppsTv = showRecentAppsTv;
    this.starRating = starRating;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.titleTv = titleTv;
    this.topImage = topImage;
    this.unlockPremiumNow = unlockPremiumNow;
    this.upcomingCategorisedApps = upcomingCategorisedApps;
    this.upcomingCustomIcons = upcomingCustomIcons;
    this.upcomingText = upcomingText;
    this.upcomingTextDoubleTap = upcomingTextDoubleTap;
    this.upcomingTextFontSize = upcomingTextFontSize;
    this.upcomingTextWidgets = upcomingTextWidgets;
    this.wallFeaturesTv = wallFeaturesTv;
    this.whatAreOurUsersSaying = whatAreOurUsersSaying;
    this.whatYouWillGet = whatYouWillGet;
    this.widgetsTv = widgetsTv;
    this.withLove = withLove;
    this.workAppsSupport = workAppsSupport;
  }

  /**
   * Returns the same object bind received as its root, after the cast. Inflate callers get the
   * freshly inflated tree, and bind callers get back the view they passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Since no parent supplies LayoutParams, this inflation ignores the
   * layout_ attributes on the root element, and the root carries no LayoutParams until whatever it
   * is added to supplies them.
   */
  @NonNull
  public static ActivityPremiumV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that the root's layout_ attributes are read as that parent's
   * LayoutParams, but it never lets the inflater attach the result.
   */
  @NonNull
  public static ActivityPremiumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose. With true, LayoutInflater returns the parent instead
    // of the inflated root, so bind would search the wrong tree and cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_premium_v2, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException before any lookup. Because bind runs after addView, a
    // missing required view leaves the root already added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and fails fast.
   * ViewBindings.findChildViewById searches rootView's descendants rather than rootView itself.
   * Its generic result is cast to the declared type, so a view with the right id but a different
   * class raises ClassCastException instead of the missing-id error. Nothing in the tree is
   * modified.
   */
  @NonNull
  public static ActivityPremiumV2Binding bind(@NonNull View rootView) {
    // id is updated just before each lookup, so when a lookup breaks out it still names the view
    // that was missing. It is declared outside the labeled block so the error path after the block
    // can read it.
    int id;
    // Labeled block: every break missingId skips the rest, including the return, and lands on the
    // error path below. Only a run in which all lookups succeed reaches the return.
    missingId: {
      // Worked case: if app_categories is present but chat_img is not, id becomes R.id.chat_img at
      // the second step. That lookup yields null, the break fires, and the later ids are never
      // checked, so only the first missing id in this order is ever reported.
      id = R.id.app_categories;
      TextViewMedium appCategories = ViewBindings.findChildViewById(rootView, id);
      if (appCategories == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.choose_plan_text;
      TextView choosePlanText = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText == null) {
        break missingId;
      }

      id = R.id.choose_plan_text_2;
      TextView choosePlanText2 = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText2 == null) {
        break missingId;
      }

      id = R.id.click_to_see_feedbacks;
      TextView clickToSeeFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (clickToSeeFeedbacks == null) {
        break missingId;
      }

      id = R.id.crafted;
      AppCompatTextView crafted = ViewBindings.findChildViewById(rootView, id);
      if (crafted == null) {
        break missingId;
      }

      id = R.id.cross_iv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.custom_categories;
      TextViewMedium customCategories = ViewBindings.findChildViewById(rootView, id);
      if (customCategories == null) {
        break missingId;
      }

      id = R.id.custom_fonts_tv;
      TextViewMedium customFontsTv = ViewBindings.findChildViewById(rootView, id);
      if (customFontsTv == null) {
        break missingId;
      }

      id = R.id.custom_icons;
      TextViewMedium customIcons = ViewBindings.findChildViewById(rootView, id);
      if (customIcons == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.digital_detox;
      TextViewMedium digitalDetox = ViewBindings.findChildViewById(rootView, id);
      if (digitalDetox == null) {
        break missingId;
      }

      id = R.id.double_tap_tv;
      TextViewMedium doubleTapTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapTv == null) {
        break missingId;
      }

      // Container views are fetched as plain View, so any element carrying this id passes,
      // whatever its class.
      id = R.id.faq_container;
      View faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.features_container_view;
      View featuresContainerView = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainerView == null) {
        break missingId;
      }

      id = R.id.five_star;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.follow_me_text;
      TextViewMedium followMeText = ViewBindings.findChildViewById(rootView, id);
      if (followMeText == null) {
        break missingId;
      }

      id = R.id.fonts_size_tv;
      TextViewMedium fontsSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontsSizeTv == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.habit_tracker_widget;
      TextViewMedium habitTrackerWidget = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerWidget == null) {
        break missingId;
      }

      id = R.id.hidden_apps_tv;
      TextViewMedium hiddenAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAppsTv == null) {
        break missingId;
      }

      id = R.id.hide_icons_tv;
      TextViewMedium hideIconsTv = ViewBindings.findChildViewById(rootView, id);
      if (hideIconsTv == null) {
        break missingId;
      }

      id = R.id.in;
      AppCompatTextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_india;
      AppCompatTextView inIndia = ViewBindings.findChildViewById(rootView, id);
      if (inIndia == null) {
        break missingId;
      }

      // leaf_award is found as a plain View, and LeafAwardBinding.bind then builds the nested
      // binding from it. The null check comes first, so that bind call never receives null.
      id = R.id.leaf_award;
      View leafAward = ViewBindings.findChildViewById(rootView, id);
      if (leafAward == null) {
        break missingId;
      }
      // Any exception thrown inside LeafAwardBinding.bind propagates straight out of this method
      // rather than through the missingId path.
      LeafAwardBinding binding_leafAward = LeafAwardBinding.bind(leafAward);

      id = R.id.loader_anim;
      LottieAnimationView loaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnim == null) {
        break missingId;
      }

      // Looked up like any other child. Because the search covers only descendants of rootView,
      // this id has to sit on a nested element, not on the root.
      id = R.id.loader_layout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.love_image_view;
      ImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      // Both plan lists are cast to RecyclerView, so an element with either id but of another
      // class triggers ClassCastException at the assignment.
      id = R.id.plans_recycler;
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.plans_recycler_2;
      RecyclerView plansRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler2 == null) {
        break missingId;
      }

      // The rating blocks are checked container, then text, then user, for 1, 2 and 3 in turn. If
      // only rating_2_text is absent, the error names rating_2_text.
      id = R.id.rating_1_container;
      View rating1Container = ViewBindings.findChildViewById(rootView, id);
      if (rating1Container == null) {
        break missingId;
      }

      id = R.id.rating_1_text;
      TextViewMedium rating1Text = ViewBindings.findChildViewById(rootView, id);
      if (rating1Text == null) {
        break missingId;
      }

      id = R.id.rating_1_user;
      TextViewMedium rating1User = ViewBindings.findChildViewById(rootView, id);
      if (rating1User == null) {
        break missingId;
      }

      id = R.id.rating_2_container;
      View rating2Container = ViewBindings.findChildViewById(rootView, id);
      if (rating2Container == null) {
        break missingId;
      }

      id = R.id.rating_2_text;
      TextViewMedium rating2Text = ViewBindings.findChildViewById(rootView, id);
      if (rating2Text == null) {
        break missingId;
      }

      id = R.id.rating_2_user;
      TextViewMedium rating2User = ViewBindings.findChildViewById(rootView, id);
      if (rating2User == null) {
        break missingId;
      }

      id = R.id.rating_3_container;
      View rating3Container = ViewBindings.findChildViewById(rootView, id);
      if (rating3Container == null) {
        break missingId;
      }

      id = R.id.rating_3_text;
      TextViewMedium rating3Text = ViewBindings.findChildViewById(rootView, id);
      if (rating3Text == null) {
        break missingId;
      }

      id = R.id.rating_3_user;
      TextViewMedium rating3User = ViewBindings.findChildViewById(rootView, id);
      if (rating3User == null) {
        break missingId;
      }

      id = R.id.ratings_text;
      TextView ratingsText = ViewBindings.findChildViewById(rootView, id);
      if (ratingsText == null) {
        break missingId;
      }

      id = R.id.rearrange_categories;
      TextViewMedium rearrangeCategories = ViewBindings.findChildViewById(rootView, id);
      if (rearrangeCategories == null) {
        break missingId;
      }

      id = R.id.renaming_apps;
      TextViewMedium renamingApps = ViewBindings.findChildViewById(rootView, id);
      if (renamingApps == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      TextView restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      id = R.id.see_how_trial_works;
      TextView seeHowTrialWorks = ViewBindings.findChildViewById(rootView, id);
      if (seeHowTrialWorks == null) {
        break missingId;
      }

      id = R.id.show_recent_apps_tv;
      TextViewMedium showRecentAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (showRecentAppsTv == null) {
        break missingId;
      }

      // star_rating has no numeric suffix, while the next two do; they match the fields
      // starRating, starRating2 and starRating3.
      id = R.id.star_rating;
      ImageView starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.star_rating_2;
      ImageView starRating2 = ViewBindings.findChildViewById(rootView, id);
      if (starRating2 == null) {
        break missingId;
      }

      id = R.id.star_rating_3;
      ImageView starRating3 = ViewBindings.findChildViewById(rootView, id);
      if (starRating3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.unlock_premium_now;
      TextView unlockPremiumNow = ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumNow == null) {
        break missingId;
      }

      id = R.id.upcoming_categorised_apps;
      TextViewMedium upcomingCategorisedApps = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCategorisedApps == null) {
        break missingId;
      }

      id = R.id.upcoming_custom_icons;
      TextViewMedium upcomingCustomIcons = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCustomIcons == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextViewMedium upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.upcoming_text_double_tap;
      TextViewMedium upcomingTextDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextDoubleTap == null) {
        break missingId;
      }

      id = R.id.upcoming_text_font_size;
      TextViewMedium upcomingTextFontSize = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextFontSize == null) {
        break missingId;
      }

      id = R.id.upcoming_text_widgets;
      TextViewMedium upcomingTextWidgets = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextWidgets == null) {
        break missingId;
      }

      id = R.id.wall_features_tv;
      TextViewMedium wallFeaturesTv = ViewBindings.findChildViewById(rootView, id);
      if (wallFeaturesTv == null) {
        break missingId;
      }

      id = R.id.what_are_our_users_saying;
      TextView whatAreOurUsersSaying = ViewBindings.findChildViewById(rootView, id);
      if (whatAreOurUsersSaying == null) {
        break missingId;
      }

      id = R.id.what_you_will_get;
      TextView whatYouWillGet = ViewBindings.findChildViewById(rootView, id);
      if (whatYouWillGet == null) {
        break missingId;
      }

      id = R.id.widgets_tv;
      TextViewMedium widgetsTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTv == null) {
        break missingId;
      }

      id = R.id.with_love;
      AppCompatTextView withLove = ViewBindings.findChildViewById(rootView, id);
      if (withLove == null) {
        break missingId;
      }

      // Last lookup; getting past it means every id above resolved.
      id = R.id.work_apps_support;
      TextViewMedium workAppsSupport = ViewBindings.findChildViewById(rootView, id);
      if (workAppsSupport == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, never with the missing-id message.
      // The arguments must stay in constructor order, since neighbouring TextViewMedium parameters
      // would silently accept a swapped view.
      return new ActivityPremiumV2Binding((ConstraintLayout) rootView, appCategories, chatImg,
          choosePlanText, choosePlanText2, clickToSeeFeedbacks, crafted, crossIv, customCategories,
          customFontsTv, customIcons, descTv, digitalDetox, doubleTapTv, faqContainer, faqText,
          featuresContainerView, fiveStar, followMeText, fontsSizeTv, gradientBottom,
          habitTrackerWidget, hiddenAppsTv, hideIconsTv, in, inIndia, binding_leafAward, loaderAnim,
          loaderLayout, loveImageView, plansRecycler, plansRecycler2, rating1Container, rating1Text,
          rating1User, rating2Container, rating2Text, rating2User, rating3Container, rating3Text,
          rating3User, ratingsText, rearrangeCategories, renamingApps, restorePurchase,
          seeHowTrialWorks, showRecentAppsTv, starRating, starRating2, starRating3, titleTv,
          topImage, unlockPremiumNow, upcomingCategorisedApps, upcomingCustomIcons, upcomingText,
          upcomingTextDoubleTap, upcomingTextFontSize, upcomingTextWidgets, wallFeaturesTv,
          whatAreOurUsersSaying, whatYouWillGet, widgetsTv, withLove, workAppsSupport);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry, ending in id/chat_img for the case traced above, which
    // keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding; the message
    // names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
