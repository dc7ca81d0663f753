/*
 * Robolectric tests for the digital detox feature. They cover the path from settings through the
 * intro and first-run screens (gated on premium), picking detox apps and editing days on the detox
 * home, and how a favourite tap on the home screen is sent to the awareness screen depending on
 * the schedule. All tests share one SharedPreferencesHelper over the application. The premium flag
 * is a static field, set by reflection and reset after each test. The view-model factory singleton
 * is cleared before each test. nextActivity reads the started-activity queue, so each check
 * consumes the intent it asserts on.
 */
package com.app.flowlauncher;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import androidx.lifecycle.ViewModelProvider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Utils.UserHandle;
import com.app.flowlauncher.digitalDetox.DetoxAwareActivity;
import com.app.flowlauncher.digitalDetox.DetoxDaysDialog;
import com.app.flowlauncher.digitalDetox.DetoxPhilosophyActivity;
import com.app.flowlauncher.digitalDetox.DigitalDetoxFtuxActivity;
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity;
import com.app.flowlauncher.digitalDetox.DigitalDetoxSelectAppsActivity;
import com.app.flowlauncher.digitalDetox.DigitalDetoxState;
import com.app.flowlauncher.homeScreen.HomeActivity;
import com.app.flowlauncher.settings.SettingsActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J14 digital detox. */
@RunWith(RobolectricTestRunner.class)
public class DetoxTest {
    /**
     * Package name of the test app; it is also its activity prefix, giving the activity APP +
     * ".Main".
     */
    private static final String APP = "com.example.social";
    /**
     * The test application, cast to the app's own Application class.
     */
    private final Flow app = ApplicationProvider.getApplicationContext();
    private final SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);

    /** The view-model factory keeps the Application of the first test run in this JVM. */
    @Before
    public void freshViewModelFactory() {
        // Clearing the static instance makes the next factory lookup build one bound to this
        // test's Application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /**
     * premiumCache is static, so a premium run would otherwise carry over into the next test.
     */
    @After
    public void notPremium() throws Exception {
        setPremium(false);
    }

    /**
     * Walks settings, the intro and the first-run screens. Without premium, enabling shows the
     * premium nudge dialog and starts nothing. With premium, enabling opens the detox home and
     * marks the first run as played, after which settings goes straight to the detox home.
     */
    @Test
    public void settingsLeadThroughIntroToNudgeOrDetoxHome() throws Exception {
        SettingsActivityV2 settings = Robolectric.buildActivity(SettingsActivityV2.class).setup().get();
        settings.findViewById(R.id.digital_detox).performClick();
        assertEquals(DetoxPhilosophyActivity.class.getName(), nextActivity().getComponent().getClassName());

        DetoxPhilosophyActivity philosophy = Robolectric.buildActivity(DetoxPhilosophyActivity.class).setup().get();
        philosophy.findViewById(R.id.next_button).performClick();
        assertEquals(DigitalDetoxFtuxActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(philosophy.isFinishing());

        DigitalDetoxFtuxActivity ftux = Robolectric.buildActivity(DigitalDetoxFtuxActivity.class).setup().get();
        ftux.findViewById(R.id.next_btn_1).performClick();
        // Idles the looper for 1 s so delayed work posted by the first button runs before the
        // second step is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, ftux.findViewById(R.id.ftux_2_layout).getVisibility());
        ftux.findViewById(R.id.enable_digital_detox).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(ftux.getSupportFragmentManager().findFragmentByTag("WidgetPremiumNudgeDialog"));
        // A null here shows the nudge started no activity.
        assertNull(nextActivity());

        // With the static flag now true, the same button goes on to the detox home.
        setPremium(true);
        ftux.findViewById(R.id.enable_digital_detox).performClick();
        assertEquals(DigitalDetoxHomeActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(prefs.isDetoxFtuxPlayed());
        // With the first run marked as played, the same settings row now skips the intro.
        settings.findViewById(R.id.digital_detox).performClick();
        assertEquals(DigitalDetoxHomeActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    /**
     * A zero state first, then one app added through the picker. After that, the days are edited
     * in the days sheet, and two taps on the detox toggle leave the saved days unchanged.
     */
    @Test
    public void detoxHomePicksAppsAndKeepsDaysWhenToggled() throws InterruptedException {
        // Flow.onCreate stores the installed apps off the main thread; this list replaces them.
        for (int i = 0; i < 100 && prefs.getAllAppsList().isEmpty(); i++) Thread.sleep(50);
        prefs.setAllAppsList(List.of(new AppInfoModel(APP, APP, "Social", "", "", "", 0L, null, ".Main")));
        ActivityController<DigitalDetoxHomeActivity> controller =
                Robolectric.buildActivity(DigitalDetoxHomeActivity.class).setup();
        DigitalDetoxHomeActivity home = controller.get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.detox_zero_state).getVisibility());
        home.findViewById(R.id.add_image_view).performClick();
        assertEquals(DigitalDetoxSelectAppsActivity.class.getName(), nextActivity().getComponent().getClassName());

        RecyclerView list = Robolectric.buildActivity(DigitalDetoxSelectAppsActivity.class).setup().get()
                .findViewById(R.id.apps_recycler);
        // A RecyclerView creates no child rows until it is measured and laid out, so getChildAt(0)
        // would otherwise be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        assertEquals("Social", ((TextView) row.findViewById(R.id.app_name_tv)).getText().toString());
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tick_iv).getVisibility());
        // The tick and the stored list both show that a single tap selects the app.
        assertEquals(List.of(APP), prefs.getDetoxAppsList());

        // Pausing and resuming the home screen is expected to make it re-read the stored apps.
        controller.pause().resume();
        assertEquals(View.GONE, home.findViewById(R.id.detox_zero_state).getVisibility());
        assertEquals("1 Apps", ((TextView) home.findViewById(R.id.total_apps_tv)).getText().toString());
        // The state is disabled, with the window 21:26 to 6:05 on all seven days.
        prefs.setDigitalDetoxState(new DigitalDetoxState(false, "21:26", "6:05", List.of(1, 2, 3, 4, 5, 6, 7)));
        home.findViewById(R.id.edit_days_time).performClick();
        ShadowLooper.idleMainLooper();
        DetoxDaysDialog dialog = (DetoxDaysDialog) home.getSupportFragmentManager().getFragments().get(0);
        View sheet = dialog.getView();
        StringBuilder window = new StringBuilder();
        for (int id : new int[]{R.id.from_time, R.id.start_am_pm, R.id.end_time, R.id.end_am_pm}) {
            window.append(((TextView) sheet.findViewById(id)).getText()).append(' ');
        }
        // Expects a 12-hour display: 21:26 reads "9:26 pm" and 6:05 reads "6:05 am". Each field is
        // followed by one space, hence the trailing space.
        assertEquals("9:26 pm 6:05 am ", window.toString());
        // Tapping Sunday, day 1, removes it from all seven days, leaving 2 to 7.
        sheet.findViewById(R.id.sun).performClick();
        sheet.findViewById(R.id.save_tv).performClick();
        List<Integer> weekdaysAndSaturday = List.of(2, 3, 4, 5, 6, 7);
        assertEquals(weekdaysAndSaturday, prefs.getDigitalDetoxState().getDaysList());

        View toggle = home.findViewById(R.id.digital_detox);
        // Starting from the disabled state stored above, the first tap enables and the second
        // disables, and neither tap changes the saved days.
        toggle.performClick();
        assertEquals(weekdaysAndSaturday, prefs.getDigitalDetoxState().getDaysList());
        toggle.performClick();
        DigitalDetoxState state = prefs.getDigitalDetoxState();
        assertFalse(state.isEnabled());
        assertEquals(weekdaysAndSaturday, state.getDaysList());
    }

    /**
     * A detox app tapped inside today's window opens the awareness screen with yesterday's usage.
     * Accepting starts the app itself. A second tap raises the attempt count to 2, and rejecting
     * finishes the screen without starting anything.
     */
    @Test
    public void detoxAppInScheduleOpensAwarenessScreen() throws InterruptedException {
        prefs.setDetoxAppsList(List.of(APP));
        // 95 minutes of foreground time yesterday; the screen is expected to show "2" for hours.
        usageYesterday(95);
        // The window runs from an hour ago to an hour ahead, on today only.
        DetoxAwareActivity aware = awareScreen(tapFavourite(schedule(true, -60, 60, true)));
        assertEquals("1", ((TextView) aware.findViewById(R.id.attempts_tv)).getText().toString());
        assertEquals("2", ((TextView) aware.findViewById(R.id.hours_tv)).getText().toString());
        assertEquals("hour was spent on this app Yesterday",
                ((TextView) aware.findViewById(R.id.hour_details)).getText().toString());
        assertEquals("Saving 2 hour every day can save you 1 month in a year.",
                ((TextView) aware.findViewById(R.id.year_forecast)).getText().toString());
        aware.findViewById(R.id.accept_app_open).performClick();
        // Accepting starts the app's own activity, shown as package/activity.
        assertEquals(APP + "/" + APP + ".Main", nextActivity().getComponent().flattenToString());
        assertTrue(aware.isFinishing());

        aware = awareScreen(tapFavourite(schedule(true, -60, 60, true)));
        // The count reads 2 on the second tap, so attempts are kept across screen instances.
        assertEquals("2", ((TextView) aware.findViewById(R.id.attempts_tv)).getText().toString());
        aware.findViewById(R.id.reject_app_open).performClick();
        assertTrue(aware.isFinishing());
        assertNull(nextActivity());
    }

    @Test
    public void scheduleRuleEdges() throws InterruptedException {
        // Each case gets its own home screen through tapFavourite.
        prefs.setDetoxAppsList(List.of(APP));
        // Over midnight: start after end, so the window holds all but the hour after end.
        assertNotNull(awareScreen(tapFavourite(schedule(true, 120, 60, true))));
        // Not covering now, day not chosen, detox off: the app itself opens.
        for (DigitalDetoxState state : new DigitalDetoxState[]{schedule(true, 60, 120, true),
                schedule(true, -60, 60, false), schedule(false, -60, 60, true)}) {
            // Each of these three states lets the favourite tap start the app directly.
            assertEquals(APP + "/" + APP + ".Main", tapFavourite(state).getComponent().flattenToString());
        }
    }

    /** Detox times [startMinutes, endMinutes) from now, on today only or all other days. */
    private DigitalDetoxState schedule(boolean enabled, int startMinutes, int endMinutes, boolean today) {
        // Times are relative to now, so each check holds whatever time the test runs.
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("H:mm");
        // DayOfWeek numbers Monday 1 to Sunday 7; % 7 + 1 turns this into Sunday 1 through
        // Saturday 7. For example, Sunday 7 becomes 1 and Wednesday 3 becomes 4.
        int day = now.getDayOfWeek().getValue() % 7 + 1;
        List<Integer> days = new ArrayList<>();
        // today true keeps only today's number; false keeps the other six.
        for (int d = 1; d <= 7; d++) if ((d == day) == today) days.add(d);
        // The "H:mm" pattern drops the hour's leading zero, as in "6:05", matching the stored form
        // used above.
        return new DigitalDetoxState(enabled, now.plusMinutes(startMinutes).format(format),
                now.plusMinutes(endMinutes).format(format), days);
    }

    /** Taps the detox app among the home page's favourites; the activity it starts. */
    private Intent tapFavourite(DigitalDetoxState state) throws InterruptedException {
        // The state is stored before the home screen is built, so the tap is judged against it.
        prefs.setDigitalDetoxState(state);
        // Onboarding is marked done and the favourites are set before HomeActivity starts.
        prefs.setIsOnBoardingCompleted(true);
        prefs.setFavoritesApps(List.of(DrawerTest.install("social", "Social", ApplicationInfo.CATEGORY_SOCIAL)));
        // Calendar permission and the usage-stats app op are granted for this app before the home
        // screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles the looper so work the home screen posted during setup has run before its list is
        // read.
        ShadowLooper.idleMainLooper();
        RecyclerView favourites = home.findViewById(R.id.favorites_recycler);
        // As above, the list has no child rows until it is measured and laid out.
        favourites.measure(0, 0);
        favourites.layout(0, 0, 1000, 1000);
        // The single favourite is the only row, at index 0.
        favourites.getChildAt(0).performClick();
        return nextActivity();
    }

    /**
     * Checks that the intercepting intent carries the package, activity, label and user of the
     * tapped app, then opens the awareness screen with that intent.
     */
    private DetoxAwareActivity awareScreen(Intent next) {
        assertEquals(DetoxAwareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(APP, next.getStringExtra("package_name"));
        assertEquals(APP + ".Main", next.getStringExtra("NAME"));
        assertEquals("Social", next.getStringExtra("APP_NAME"));
        // The intent is expected to carry a default UserHandle, compared by equals.
        assertEquals(new UserHandle(), next.getParcelableExtra("USER_HANDLE"));
        return Robolectric.buildActivity(DetoxAwareActivity.class, next).setup().get();
    }

    /**
     * Adds one daily usage record for APP that starts at yesterday's local midnight and reports
     * minutes × 60,000 ms in the foreground; for 95 minutes that is 5,700,000 ms.
     */
    private void usageYesterday(int minutes) {
        UsageStatsManager manager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // Local midnight at the start of yesterday, in epoch milliseconds.
        long start = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        UsageStats stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(APP)
                .setFirstTimeStamp(start).setLastTimeStamp(start + 3600_000L)
                .setTotalTimeInForeground(minutes * 60_000L).build();
        shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats);
    }

    private void setPremium(boolean premium) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("premiumCache");
        field.setAccessible(true);
        // A null target works because premiumCache is a static field.
        field.setBoolean(null, premium);
    }

    /** The next activity started, past permission requests. */
    private Intent nextActivity() {
        // Idles the looper first so starts posted by the last click are recorded.
        ShadowLooper.idleMainLooper();
        Intent intent;
        // Skips started intents with no component. A null result means the queue held no activity
        // start with a component.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }
}
