/*
 * Robolectric tests of the passcode-gated hidden-apps flow. From the customization screen,
 * non-premium users are sent to the premium screen, while premium users go through choosing a
 * passcode, a security question and the app picker, and on a later visit they pass through
 * passcode entry first. Each step clicks a view, takes the intent that click started with
 * nextActivity, and builds the target activity from that same intent via start, so its extras
 * reach the next screen. Premium is switched by writing BaseActivity's static premiumCache through
 * reflection, and it is reset after every test. The other tests check refused input: mismatched
 * passcodes, a blank answer, a wrong passcode, and recovery through the question dialog.
 */
package com.app.flowlauncher;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import androidx.lifecycle.ViewModelProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Customization.CustomizationActivity;
import com.app.flowlauncher.billing.PremiumActivityV2;
import com.app.flowlauncher.hideApps.ChoosePrivacyPasscodeActivity;
import com.app.flowlauncher.hideApps.EnterPrivacyPasscode;
import com.app.flowlauncher.hideApps.SecurityQuestionActivity;
import com.app.flowlauncher.hideApps.SelectHiddenAppsActivity;
import com.app.flowlauncher.homeScreen.AppsDrawerFragment;
import com.app.flowlauncher.homeScreen.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** J12 hide apps behind a passcode. */
@RunWith(RobolectricTestRunner.class)
public class HideAppsTest {
    private final Flow app = ApplicationProvider.getApplicationContext();
    private final SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);

    /** The view-model factory keeps the Application of the first test run in this JVM. */
    @Before
    public void freshViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    @After
    public void endPremium() throws Exception {
        // premiumCache is static, so a true value would otherwise leak into the next test.
        setPremium(false);
    }

    @Test
    public void gatedFlowSetsPasscodeAndQuestionAndHidesAppsFromTheDrawer() throws Exception {
        // Polls for up to 100 rounds of 50 ms for the app's first scan, without idling the looper.
        for (int i = 0; i < 100 && prefs.getAllAppsList().isEmpty(); i++) Thread.sleep(50);
        List<AppInfoModel> apps = new ArrayList<>(prefs.getAllAppsList());
        AppInfoModel notes = new AppInfoModel();
        notes.setApplicationInfoPackageName("com.example.notes");
        notes.setLabelName("Notes");
        // Notes is stored only in preferences and not installed, and it is appended last, so its
        // position is apps.size() - 1.
        apps.add(notes);
        prefs.setAllAppsList(apps);

        CustomizationActivity customization = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        customization.findViewById(R.id.hidden_apps_tv).performClick();
        // Without premium, the same click opens the premium screen and names "hide_apps" as its
        // source.
        Intent premium = nextActivity();
        assertEquals(PremiumActivityV2.class.getName(), premium.getComponent().getClassName());
        assertEquals("hide_apps", premium.getStringExtra("source"));

        setPremium(true);
        customization.findViewById(R.id.hidden_apps_tv).performClick();
        Activity choose = start(ChoosePrivacyPasscodeActivity.class);
        type(choose, R.id.passcode_et, "1234", R.id.next_btn);
        type(choose, R.id.confirm_passcode_et, "1234", R.id.confirm_btn);
        // The confirmed passcode is stored as the int 1234.
        assertEquals(1234, prefs.getPrivacyPasscode());

        Activity question = start(SecurityQuestionActivity.class);
        ((Spinner) question.findViewById(R.id.question_spinner)).setSelection(1);
        // The surrounding spaces are expected to be trimmed, so the answer is stored as "Rex";
        // spinner index 1 is the birth-city question.
        type(question, R.id.answer_et, " Rex ", R.id.save_btn);
        assertEquals("In which city were you born?", prefs.getRecoveryQuestion());
        assertEquals("Rex", prefs.getRecoveryAnswer());

        ListView list = start(SelectHiddenAppsActivity.class).findViewById(R.id.apps_list);
        // The picker shows one row per stored app, Notes included.
        assertEquals(apps.size(), list.getCount());
        list.performItemClick(null, apps.size() - 1, 0);
        assertEquals(List.of("com.example.notes"), prefs.getHiddenApps());

        customization.findViewById(R.id.hidden_apps_tv).performClick();
        // With a passcode set, the same click now goes through the passcode entry screen before
        // the picker.
        type(start(EnterPrivacyPasscode.class), R.id.passcode_et, "1234", R.id.unlock_btn);
        list = start(SelectHiddenAppsActivity.class).findViewById(R.id.apps_list);
        assertTrue(list.isItemChecked(apps.size() - 1));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.homeViewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        AppsDrawerFragment drawer = (AppsDrawerFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        // The drawer's filtered list is the stored list without Notes, with its order kept.
        assertEquals(apps.subList(0, apps.size() - 1), drawer.getHiddenFilteredAllApps());
    }

    @Test
    public void mismatchedPasscodeAndEmptyAnswerAreRefused() {
        Activity choose = Robolectric.buildActivity(ChoosePrivacyPasscodeActivity.class).setup().get();
        type(choose, R.id.passcode_et, "1234", R.id.next_btn);
        type(choose, R.id.confirm_passcode_et, "4321", R.id.confirm_btn);
        assertEquals("Passcodes do not match", ShadowToast.getTextOfLatestToast());
        // -1 is what the helper returns while no passcode has been saved.
        assertEquals(-1, prefs.getPrivacyPasscode());

        Activity question = Robolectric.buildActivity(SecurityQuestionActivity.class).setup().get();
        type(question, R.id.answer_et, "  ", R.id.save_btn);
        assertEquals("Please write an answer", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getRecoveryQuestion());
        assertNull(nextActivity());
    }

    @Test
    public void wrongPasscodeIsRefused() {
        prefs.setPrivacyPasscode(1234);
        Activity enter = Robolectric.buildActivity(EnterPrivacyPasscode.class).setup().get();
        // The same digits in a different order are refused, and the entry screen stays open.
        type(enter, R.id.passcode_et, "1243", R.id.unlock_btn);
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast());
        assertFalse(enter.isFinishing());
        assertNull(nextActivity());
    }

    @Test
    public void forgottenPasscodeIsReplacedAfterTheRecoveryAnswer() {
        prefs.setPrivacyPasscode(1234);
        prefs.setRecoveryQuestion("What was your childhood nickname?");
        prefs.setRecoveryAnswer("Rex");
        Activity enter = Robolectric.buildActivity(EnterPrivacyPasscode.class).setup().get();
        enter.findViewById(R.id.forgot_passcode_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("What was your childhood nickname?",
                ((TextView) dialog.findViewById(R.id.question_tv)).getText().toString());
        type(dialog.findViewById(R.id.answer_et), "Max", dialog.findViewById(R.id.submit_btn));
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity());

        // The lower-case "rex" is accepted, so the answer is expected to match without regard to
        // case; this closes the dialog, finishes the entry screen and opens passcode selection
        // again.
        type(dialog.findViewById(R.id.answer_et), "rex", dialog.findViewById(R.id.submit_btn));
        assertFalse(dialog.isShowing());
        assertTrue(enter.isFinishing());
        Activity choose = start(ChoosePrivacyPasscodeActivity.class);
        type(choose, R.id.passcode_et, "5678", R.id.next_btn);
        type(choose, R.id.confirm_passcode_et, "5678", R.id.confirm_btn);
        assertEquals(5678, prefs.getPrivacyPasscode());
    }

    private static void setPremium(boolean premium) throws Exception {
        Field cache = BaseActivity.class.getDeclaredField("premiumCache");
        cache.setAccessible(true);
        // The field is static, so null stands for the missing instance.
        cache.set(null, premium);
    }

    private static void type(Activity screen, int field, String text, int button) {
        type(screen.findViewById(field), text, screen.findViewById(button));
    }

    private static void type(EditText field, String text, View button) {
        field.setText(text);
        button.performClick();
    }

    /** Starts the screen the last click opened, checking that it is the expected one. */
    private <T extends Activity> T start(Class<T> screen) {
        Intent intent = nextActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the activity from the very intent that was started, so any extras it carries
        // reach the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Intent nextActivity() {
        // Runs posted main-thread work first, so starts queued by the last click are recorded;
        // returns the most recent start, or null if there was none.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }
}
