/*
 * Robolectric tests that drive the launcher's home activity through its home page, focus timer,
 * widget set-up result and back and home keys, checking views, stored preferences, started intents
 * and toasts. The @Before method marks onboarding done, grants calendar access and allows
 * usage-stats access. Each test then calls startHome, which fills the controller and activity
 * fields that the other helpers read. Helpers idle the main looper before they read shadow queues,
 * so posted work has already run. NextEvent answers calendar queries, and Shade records a
 * pull-down of the notification shade.
 */
package com.app.flowlauncher;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.*;
import android.app.*;
import android.app.usage.UsageStatsManager;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.*;
import android.view.*;
import android.view.accessibility.AccessibilityManager;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Customization.LockAccessibilityService;
import com.app.flowlauncher.homeScreen.*;
import com.app.flowlauncher.settings.*;
import com.app.flowlauncher.widgets.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J4 home page, J5 focus timer, J17 widget set-up result, J18 back and home keys. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Flow app = ApplicationProvider.getApplicationContext();
    /**
     * Preferences written through this helper before startHome are what the activity shows once it
     * is set up, as the first test's favourite and card style show.
     */
    private final SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
    /**
     * Set only by startHome, so find, widgetsService and binding accesses and pause/resume all
     * need startHome to have run first.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void onboardedWithPermissions() {
        // The view-model factory keeps the Application of the first test run in this JVM.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Every test here expects the home page, so onboarding is marked complete before any
        // activity is built.
        prefs.setIsOnBoardingCompleted(true);
        // The calendar permission and the usage-stats app-op are both needed for the first test's
        // next-event and screen-time cards to get their values.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void notPremium() {
        // premiumCache is static, so a value set by one test would outlive its activity and carry
        // into later tests in the same JVM; it is reset to free here.
        ReflectionHelpers.setStaticField(BaseActivity.class, "premiumCache", false);
    }

    @Test
    public void homeShowsFavouritesAndCardsInStoredStyleAndFollowsSettings() throws Exception {
        // Stores exactly one favourite, the app installed through DrawerTest's helper; its launch
        // component is checked after the click below.
        prefs.setFavoritesApps(List.of(DrawerTest.install("notes", "Notes", ApplicationInfo.CATEGORY_UNDEFINED)));
        // ROUNDED_DARK is the style whose card background is checked as 0xFF222222 further down.
        prefs.setHomeEventWellBeingWidgetType("ROUNDED_DARK");
        // Registers NextEvent under the calendar authority, so the next-event card reads its
        // single "Standup" row.
        Robolectric.setupContentProvider(NextEvent.class, CalendarContract.AUTHORITY);
        long now = System.currentTimeMillis();
        // 125 minutes in the foreground today should show as "2h 5m": 125 = 2 × 60 + 5.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.notes").setFirstTimeStamp(now - 1)
                        .setLastTimeStamp(now).setTotalTimeInForeground(125 * 60_000).build());
        View page = startHome(), calendar = page.findViewById(R.id.calendar_view_layout);
        ViewGroup favourites = page.findViewById(R.id.favorites_recycler);
        // The cards are filled by background work, so the test polls instead of asserting at once;
        // the calendar value is "Standup, " followed by the event time.
        waitFor(() -> favourites.getChildCount() == 1 && text(calendar, R.id.value_tv).startsWith("Standup, ")
                && text(page.findViewById(R.id.screen_time_view_layout), R.id.value_tv).equals("2h 5m"));
        int day = java.time.LocalDate.now().getDayOfMonth();
        // Ordinal suffix for today: 1, 21 and 31 give "st"; 2 and 22 give "nd"; 3 and 23 give
        // "rd"; any other day, including 11 to 13, gives "th", e.g. 22 gives "22nd" and 12 gives
        // "12th".
        String suffix = day == 1 || day == 21 || day == 31 ? "st" : day == 2 || day == 22 ? "nd" : day == 3 || day == 23 ? "rd" : "th";
        // Expects a word, a space and comma, the day with its suffix, then a word, e.g. "Monday ,
        // 22nd March".
        assertTrue(text(page, R.id.date_text).matches("\\w+ , " + day + suffix + " \\w+"));
        // With one favourite stored this group is hidden; the shortcuts test stores none and
        // expects it visible.
        assertEquals(View.GONE, page.findViewById(R.id.favorites_group).getVisibility());
        View notes = favourites.getChildAt(0);
        assertEquals("Notes", text(notes, R.id.app_name));
        assertEquals(View.VISIBLE, notes.findViewById(R.id.app_icon).getVisibility());
        assertEquals("Next event", text(calendar, R.id.title_tv));
        assertEquals(0xFF222222, ((ColorDrawable) ((ViewGroup) calendar).getChildAt(0).getBackground()).getColor());

        // A click on the favourite should start that app's main activity; nextActivity consumes
        // that intent.
        notes.performClick();
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"), nextActivity().getComponent());
        // A long click should add an AppOptionsDialog fragment, which find locates after idling.
        notes.performLongClick();
        assertNotNull(find(AppOptionsDialog.class));

        prefs.setHideAppIcons(true); // as the customisation screen stores them
        prefs.setHomeEventWellBeingWidgetType("OUTLINE");
        // The screen is not restarted; idling 100 ms lets the stored changes reach the already
        // shown views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, favourites.getChildAt(0).findViewById(R.id.app_icon).getVisibility());
        // OUTLINE leaves the card's first child without a background, unlike ROUNDED_DARK's solid
        // colour.
        assertNull(((ViewGroup) calendar).getChildAt(0).getBackground());

        // A free user sees the premium banner; after premiumCache is flipped, a pause and resume
        // is what makes the page read it again and hide the banner.
        assertEquals(View.VISIBLE, page.findViewById(R.id.premium_constraint).getVisibility());
        ReflectionHelpers.setStaticField(BaseActivity.class, "premiumCache", true);
        controller.pause().resume();
        assertEquals(View.GONE, page.findViewById(R.id.premium_constraint).getVisibility());
    }

    @Test
    @Config(shadows = Shade.class)
    public void shortcutsClockSwipeDownAndDoubleTapLock() {
        // Nav icon style 1 picks the call drawable home_nav_call_1.
        prefs.setHomeNavIcon(1);
        View page = startHome(), clock = page.findViewById(R.id.time_text);
        assertEquals(View.VISIBLE, page.findViewById(R.id.favorites_group).getVisibility());
        ImageView call = page.findViewById(R.id.call_iv);
        assertEquals(R.drawable.home_nav_call_1, shadowOf(call.getDrawable()).getCreatedFromResId());
        // With checkActivities on, starting an activity that nothing resolves throws instead of
        // being recorded, so the call button takes its "No dialer app found" path; turning it off
        // lets the dial intent be recorded.
        shadowOf(app).checkActivities(true);
        call.performClick();
        assertEquals("No dialer app found", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        call.performClick();
        assertEquals(Intent.ACTION_DIAL, nextActivity().getAction());
        // The message shortcut needs a default SMS package before it starts its mms-sms typed
        // intent.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        page.findViewById(R.id.message_iv).performClick();
        assertEquals("vnd.android-dir/mms-sms", nextActivity().getType());
        clock.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, nextActivity().getAction());

        // The double tap can only start the lock service once it is listed as enabled.
        enableLockService(app);
        // Off runs before on because Shade.expanded is never cleared; once set true, a later check
        // for false could not pass.
        for (boolean on : new boolean[]{false, true}) {
            prefs.setSwipeDownGesture(on);
            prefs.setIsDoubleTapEnabled(on);
            // A downward swipe: y goes 0, 60, 120, 180 with 50 ms between events.
            touch(clock, ACTION_DOWN, 0, ACTION_MOVE, 60, ACTION_MOVE, 120, ACTION_UP, 180);
            assertEquals(on, Shade.expanded);
            // Two taps at one spot, their events 50 ms apart, make the double tap.
            touch(clock, ACTION_DOWN, 0, ACTION_UP, 0, ACTION_DOWN, 0, ACTION_UP, 0);
            // peekNextStartedService leaves the intent queued, so the pass with both gestures on
            // leaves it for getNextStartedService below.
            assertEquals(on, shadowOf(app).peekNextStartedService() != null);
        }
        // Runs the lock service on the intent the double tap started; onStartCommand with flags 0
        // and start id 1 should perform exactly one global action, the screen lock.
        var lock = Robolectric.buildService(LockAccessibilityService.class, shadowOf(app).getNextStartedService());
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN),
                shadowOf(lock.create().startCommand(0, 1).get()).getGlobalActionsPerformed());
    }

    /** Lists the lock service as enabled, as the system's accessibility settings do. */
    static void enableLockService(Context app) {
        // Builds a service info whose ResolveInfo names this app's package and
        // LockAccessibilityService; the shadow AccessibilityManager then reports it as the only
        // enabled service. It is static and package-visible so SettingsTest can call it as well.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setResolveInfo(new ResolveInfo());
        info.getResolveInfo().serviceInfo = new ServiceInfo();
        info.getResolveInfo().serviceInfo.packageName = app.getPackageName();
        info.getResolveInfo().serviceInfo.name = LockAccessibilityService.class.getName();
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(List.of(info));
    }

    @Test
    public void focusTimerCountsDownAndStops() {
        View page = startHome(), focus = page.findViewById(R.id.focus_btn);
        focus.performClick();
        // find idles first, so the dialog added by the focus click is committed and has a view.
        View dialog = find(PomodoroDialog.class).requireView();
        ((NumberPicker) dialog.findViewById(R.id.duration_picker)).setValue(2);
        dialog.findViewById(R.id.start_btn).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        // The picker value 2 is passed to the service as the string "2" under TIMER.
        assertEquals("2", start.getStringExtra("TIMER"));

        // The service is built from the very intent the dialog started and given start id 1, then
        // the looper is idled so its first tick reaches the page.
        var timer = Robolectric.buildService(PomodoroTimerService.class, start).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // Two minutes show as "02 : 00"; the focus button hides while the timer runs.
        assertEquals("02 : 00", text(page, R.id.pomodoro_timer));
        assertEquals(View.INVISIBLE, focus.getVisibility());
        assertEquals("POMODORO_RUNNING", prefs.getPomodoroStatus());
        // After 61 seconds the display reads 120 − 61 = 59 seconds, "00 : 59".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00 : 59", text(page, R.id.pomodoro_timer));

        page.findViewById(R.id.pomodoro_stop_view).performClick();
        find(PomodoroStopBottomSheet.class).requireView().findViewById(R.id.stop_btn).performClick();
        // The stop sheet should stop the same service component that was started.
        assertEquals(start.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
        timer.destroy(); // what stopService does to the running service
        ShadowLooper.idleMainLooper();
        // Once the service is destroyed, the page shows the focus button again and the stored
        // status becomes stopped.
        assertEquals(View.VISIBLE, focus.getVisibility());
        assertEquals("POMODORO_STOPPED", prefs.getPomodoroStatus());

        // A second run with start id 2 and the looper moved on two minutes should end with the
        // service stopping itself.
        timer = Robolectric.buildService(PomodoroTimerService.class, start).create().startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(shadowOf(timer.get()).isStoppedBySelf());
    }

    @Test
    public void widgetSetUpResultStoresWidgetOrToastsCancelled() {
        startHome();
        // The tracked dialog lets the test check that a successful configuration result closes it.
        AlertDialog widgetDialog = new AlertDialog.Builder(home).setMessage("Widgets").show();
        home.widgetsService.trackDialog(widgetDialog);
        Intent configure = new Intent("android.appwidget.action.APPWIDGET_CONFIGURE");
        // Robolectric matches receiveResult to a request started for result, so the configure
        // intent is started with REQUEST_WIDGET_CONFIGURE first.
        home.startActivityForResult(configure, WidgetsService.REQUEST_WIDGET_CONFIGURE);
        // RESULT_OK carrying appWidgetId 42 should store WidgetModel(42) among the selected
        // widgets and close the tracked dialog.
        shadowOf(home).receiveResult(configure, Activity.RESULT_OK, new Intent().putExtra("appWidgetId", 42));
        assertTrue(prefs.getSelectedAppWidgetsSync().contains(new WidgetModel(42)));
        assertFalse(widgetDialog.isShowing());

        // A cancelled result and an OK result without a widget id each show a toast; two toasts
        // over the whole test also means the successful result showed none.
        shadowOf(home).receiveResult(configure, Activity.RESULT_CANCELED, null);
        shadowOf(home).receiveResult(configure, Activity.RESULT_OK, new Intent());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Widget Configuration Cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndHomeKeysReturnToHomePageThenSendToHome() {
        startHome();
        // An array is used because the anonymous receiver can only capture effectively final
        // locals; it counts local SEND_TO_HOME broadcasts.
        int[] sent = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0]++;
            }
        }, new IntentFilter("SEND_TO_HOME"));
        // keys[0] is the back key; keys[1] is the system's close-dialogs broadcast with reason
        // homekey, as a home press sends.
        Runnable[] keys = {home::onBackPressed,
                () -> app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))};
        // For each key: from page 1 the first press returns to page 0 and sends nothing, then a
        // second press on page 0 sends one SEND_TO_HOME, so the count becomes i + 1.
        for (int i = 0; i < 2; i++) {
            home.binding.homeViewPager.setCurrentItem(1, false);
            keys[i].run();
            ShadowLooper.idleMainLooper();
            assertEquals(0, home.binding.homeViewPager.getCurrentItem());
            keys[i].run();
            ShadowLooper.idleMainLooper();
            assertEquals(i + 1, sent[0]);
        }
    }

    /** Starts the launcher and returns its home page. */
    private View startHome() {
        // setup takes the activity through create, start, resume and visible, so the pager's first
        // page already exists.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // "f0" is the tag of the first page's fragment in the activity's fragment manager.
        return home.getSupportFragmentManager().findFragmentByTag("f0").requireView();
    }

    private <T extends Fragment> T find(Class<T> type) {
        // Idling first lets pending fragment transactions commit; the first fragment of the type
        // is returned, or null when none is added.
        ShadowLooper.idleMainLooper();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent nextActivity() {
        // Idles so posted starts are recorded, then consumes the oldest started activity; null
        // when none.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Idles the main looper until the condition holds, giving the view model's IO work time. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds, each idling the main looper and sleeping 20 ms; the final assert
        // fails the test if the condition never came true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            SystemClock.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Sends (action, y) touches to the view, 50 ms apart. */
    private static void touch(View view, int... steps) {
        // The down time is reset at each ACTION_DOWN, so every event of a gesture shares its own
        // down time, while t moves 50 ms per (action, y) pair.
        long t = SystemClock.uptimeMillis(), down = t;
        for (int i = 0; i < steps.length; i += 2, t += 50) {
            if (steps[i] == ACTION_DOWN) down = t;
            // x is fixed at 10; steps must hold an even count, since steps[i + 1] is read for each
            // action.
            MotionEvent event = MotionEvent.obtain(down, t, steps[i], 10, steps[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling after the events lets handlers posted by the gesture run before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The calendar: one event an hour after the first start time asked for. */
    public static class NextEvent extends ContentProvider {
        @Override
        public Cursor query(Uri u, String[] columns, String where, String[] args, String order) {
            // Ignores the URI, selection and order; the row assumes two requested columns, title
            // then time, and a numeric first argument, e.g. args[0] "1000" gives 1000 + 3,600,000
            // = 3,601,000.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"Standup", Long.parseLong(args[0]) + 3_600_000});
            return cursor;
        }

        /**
         * Returning true from onCreate is what lets the provider be set up and queried; the write
         * methods change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String where, String[] args) { return 0; }
        @Override public int update(Uri u, ContentValues v, String where, String[] args) { return 0; }
    }

    /** Records the notification shade being pulled down. */
    @Implements(StatusBarManager.class)
    public static class Shade {
        /**
         * Static, so the value is shared by every shade instance and stays set for the rest of the
         * run.
         */
        static boolean expanded;

        @Implementation
        protected void expandNotificationsPanel() {
            expanded = true;
        }
    }
}
