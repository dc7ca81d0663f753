/*
 * Robolectric tests of the premium screens for a user without a purchase: the entry points that
 * open PremiumActivityV2 with a source extra, the billing failure and restore paths, links, the
 * trial and rating screens, the detox nudge, the older promo screen and the plan list adapter.
 * startPremium builds the screen and waits until the failed offerings request is logged, so later
 * checks see the empty-plans state. nextActivity and shownDialog idle the main looper first, so
 * posted starts and fragment transactions have happened before they read.
 */
package com.app.flowlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Customization.CustomizationActivity;
import com.app.flowlauncher.billing.PaymentPlanAdapter;
import com.app.flowlauncher.billing.PlanModel;
import com.app.flowlauncher.billing.PremiumActivityV2;
import com.app.flowlauncher.billing.RatingScreen;
import com.app.flowlauncher.billing.TrialWorkingActivity;
import com.app.flowlauncher.databinding.StepsItemLayoutBinding;
import com.app.flowlauncher.digitalDetox.DigitalDetoxFtuxActivity;
import com.app.flowlauncher.settings.SettingsActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** J13 premium screens; RevenueCat answers unpaid here (no store, no network). */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Flow app = ApplicationProvider.getApplicationContext();

    @Test
    public void settingsAndGatedSwitchOpenPremiumWithSource() {
        SettingsActivityV2 settings = Robolectric.buildActivity(SettingsActivityV2.class).setup().get();
        // The settings screen must see a free user for the get-premium row to open the premium
        // screen with source "settings".
        assertFalse(settings.isPremiumUser());
        settings.findViewById(R.id.get_premium).performClick();
        assertPremiumOpened("settings");

        CustomizationActivity customise = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        // Work apps is a paid switch: a free user is sent to premium with source "work_apps", and
        // the preference stays false.
        customise.findViewById(R.id.work_apps_switch).performClick();
        assertPremiumOpened("work_apps");
        assertFalse(new SharedPreferencesHelper(app).isWorkAndClonedAppsAllowed());
    }

    @Test
    public void offeringsFailingLeavesNoPlansAndUnlockShowsBillingIssue() {
        PremiumActivityV2 screen = startPremium();
        // With offerings failed, both plan lists have adapters with no rows.
        assertEquals(0, screen.binding.plansRecycler.getAdapter().getItemCount());
        assertEquals(0, screen.binding.plansRecycler2.getAdapter().getItemCount());

        // Unlocking with no offering loaded should toast, hide the loader and show the
        // billing-issue dialog.
        screen.binding.unlockPremiumNow.performClick();
        assertEquals("Something went wrong. Please contact the developer", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.loaderLayout.getVisibility());
        DialogFragment dialog = shownDialog(screen, "BillingIssueDialog");
        // The write-to-us row starts a SENDTO mail intent; nextActivity's idle also commits the
        // dialog's dismissal, so the tag no longer finds it.
        dialog.requireView().findViewById(R.id.write_to_us).performClick();
        Intent mail = nextActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@support.example", mail.getDataString());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("BillingIssueDialog"));
    }

    @Test
    public void restoreFindsNoPurchaseHistory() {
        PremiumActivityV2 screen = startPremium();
        screen.binding.restorePurchase.performClick();
        // The loader shows at once, and the no-history toast arrives later, so the test polls for
        // it; the screen then hides the loader and stays open.
        assertEquals(View.VISIBLE, screen.binding.loaderLayout.getVisibility());
        waitFor(() -> "You don't have any purchase History".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.binding.loaderLayout.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void linksOpenFaqFeedbackAndTrial() {
        PremiumActivityV2 screen = startPremium();
        // The follow-me text is hidden on this screen.
        assertEquals(View.GONE, screen.binding.followMeText.getVisibility());
        screen.binding.faqContainer.performClick();
        assertEquals("https://help.example/faqs", nextActivity().getDataString());
        screen.binding.clickToSeeFeedbacks.performClick();
        assertEquals("https://social.example/app", nextActivity().getDataString());
        screen.binding.seeHowTrialWorks.performClick();
        assertEquals(TrialWorkingActivity.class.getName(), nextActivity().getComponent().getClassName());
        // The cross closes the screen.
        screen.binding.crossIv.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void trialScreenClosesAndViewOtherPlansGoesBack() {
        TrialWorkingActivity trial = Robolectric.buildActivity(TrialWorkingActivity.class).setup().get();
        // Each button finishes the trial screen, so a fresh activity is built for the second
        // button.
        trial.findViewById(R.id.cross_icon).performClick();
        assertTrue(trial.isFinishing());
        trial = Robolectric.buildActivity(TrialWorkingActivity.class).setup().get();
        trial.findViewById(R.id.view_other_plans).performClick();
        assertTrue(trial.isFinishing());
    }

    @Test
    public void detoxNudgeShowsItsTextsAndContinueOpensPremium() {
        DigitalDetoxFtuxActivity ftux = Robolectric.buildActivity(DigitalDetoxFtuxActivity.class).setup().get();
        // Enabling detox as a free user shows the premium nudge dialog instead of the feature.
        ftux.findViewById(R.id.enable_digital_detox).performClick();
        DialogFragment nudge = shownDialog(ftux, "WidgetPremiumNudgeDialog");
        View view = nudge.requireView();
        assertEquals("Digital Detox is Premium feature", text(view, R.id.double_tab_title));
        assertTrue(text(view, R.id.permission_details).startsWith("Get access to Digital Detox"));
        assertEquals("Unlock Premium For Free Now", text(view, R.id.continue_btn));
        view.findViewById(R.id.continue_btn).performClick();
        // Continue opens premium with source "digital_detox" and dismisses the nudge.
        assertPremiumOpened("digital_detox");
        assertNull(ftux.getSupportFragmentManager().findFragmentByTag("WidgetPremiumNudgeDialog"));
    }

    @Test
    public void premiumScreenClosesAtOnceAndItsPromoDialogShowsThreeSteps() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // This screen shows the rating toast and finishes during setup; a finishing activity keeps
        // its views until destroyed, which never happens here, so its button can still be clicked
        // below.
        assertEquals("Please support us by rating us 5 stars", ShadowToast.getTextOfLatestToast());
        assertTrue(premium.isFinishing());

        premium.findViewById(R.id.get_now_button).performClick();
        // The promo dialog is added with an empty tag.
        View view = shownDialog(premium, "").requireView();
        // Each step row is an included StepsItemLayoutBinding layout, bound by its container id to
        // read the number and title.
        StepsItemLayoutBinding one = StepsItemLayoutBinding.bind(view.findViewById(R.id.step_one_layout));
        assertEquals("1", one.stepNo.getText().toString());
        assertEquals(app.getString(R.string.rate_the_app), one.title.getText().toString());
        assertEquals("2", StepsItemLayoutBinding.bind(view.findViewById(R.id.step_two_layout)).stepNo.getText().toString());
        StepsItemLayoutBinding three = StepsItemLayoutBinding.bind(view.findViewById(R.id.step_three_layout));
        assertEquals("3", three.stepNo.getText().toString());
        assertEquals(app.getString(R.string.get_promo), three.title.getText().toString());
        // Tapping step one opens this app's store page.
        one.getRoot().performClick();
        assertEquals("market://details?id=com.app.flowlauncher", nextActivity().getDataString());
    }

    @Test
    public void planRowsShowInBothListsAndATapMarksTheRow() {
        PremiumActivityV2 screen = startPremium();
        ArrayList<PlanModel> plans = new ArrayList<>();
        plans.add(new PlanModel("annual", "Yearly", "Best value", "$59.99/Yr", "($5.00/month)", "Popular"));
        plans.add(new PlanModel("lifetime", "Lifetime", "Pay once", "$99.99", "", ""));
        List<String> tapped = new ArrayList<>();
        // The callback is a Kotlin function type, so the lambda returns Unit.INSTANCE; it records
        // each tapped plan id.
        PaymentPlanAdapter adapter = new PaymentPlanAdapter(plans, id -> { tapped.add(id); return Unit.INSTANCE; });
        adapter.setList(plans);
        // One adapter backs both lists, so both show the same rows and a selection change redraws
        // both.
        screen.binding.plansRecycler.setAdapter(adapter);
        screen.binding.plansRecycler2.setAdapter(adapter);
        // Idling lets both lists lay out their rows before the children are read.
        ShadowLooper.idleMainLooper();

        View first = screen.binding.plansRecycler.getChildAt(0);
        assertEquals("Yearly", text(first, R.id.plan_title));
        assertEquals("$59.99/Yr", text(first, R.id.price_tv));
        assertEquals("($5.00/month)", text(first, R.id.price_sub_tv));
        assertEquals("Popular", text(first, R.id.tag));
        // The lifetime plan has an empty tag, so its tag view is hidden.
        View lifetime = screen.binding.plansRecycler2.getChildAt(1);
        assertEquals(View.GONE, lifetime.findViewById(R.id.tag).getVisibility());
        // Tapping the second row reports "lifetime" once; afterwards, in each list, row 0 is
        // unselected and row 1 is selected with the checked box drawable.
        lifetime.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("lifetime"), tapped);
        for (RecyclerView list : new RecyclerView[]{screen.binding.plansRecycler, screen.binding.plansRecycler2}) {
            assertEquals(2, list.getChildCount());
            assertFalse(list.getChildAt(0).isSelected());
            assertTrue(list.getChildAt(1).isSelected());
            ImageView box = list.getChildAt(1).findViewById(R.id.checkbox_iv);
            assertEquals(android.R.drawable.checkbox_on_background, shadowOf(box.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void ratingScreenRateUsOpensStorePage() {
        RatingScreen rating = Robolectric.buildActivity(RatingScreen.class).setup().get();
        rating.findViewById(R.id.rate_us).performClick();
        // Rate-us opens the store page and then closes the screen.
        assertEquals("https://play.google.com/store/apps/details?id=com.app.flowlauncher", nextActivity().getDataString());
        assertTrue(rating.isFinishing());
    }

    /** Opens the premium screen and waits for the offerings request to fail. */
    private PremiumActivityV2 startPremium() {
        // The source extra is set as the settings row sets it.
        Intent intent = new Intent(app, PremiumActivityV2.class).putExtra("source", "settings");
        PremiumActivityV2 screen = Robolectric.buildActivity(PremiumActivityV2.class, intent).setup().get();
        // Offerings fail with no network; the screen is ready once the crash-reporting tag holds a
        // log whose throwable message is the billing host name.
        waitFor(() -> ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(log -> "api.revenuecat.com".equals(log.throwable.getMessage())));
        return screen;
    }

    private void assertPremiumOpened(String source) {
        // Consumes one started activity and checks that it is PremiumActivityV2 with the given
        // source.
        Intent intent = nextActivity();
        assertEquals(PremiumActivityV2.class.getName(), intent.getComponent().getClassName());
        assertEquals(source, intent.getStringExtra("source"));
    }

    private DialogFragment shownDialog(FragmentActivity activity, String tag) {
        // Idles so the dialog transaction is committed, then asserts that the fragment is found by
        // tag and that its dialog is showing.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) {
        // At most 600 rounds of idling and a 50 ms thread sleep, so about 30 seconds; an
        // interruption becomes an AssertionError and fails the test rather than leaving the loop
        // early.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private Intent nextActivity() {
        // Idles so posted starts are recorded, then consumes the oldest started activity; null
        // when none.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }
}
