/*
 * Drives the first-run path: what the Flow application stores at startup, the home screen sending
 * a new user to onboarding, the four onboarding screens chaining into PermissionsActivity, and
 * that screen's checks before home opens. Tests read started activities through nextActivity,
 * which idles the main looper first and skips permission-request intents. A shadow
 * WallpaperManager that throws on setBitmap checks that a failed wallpaper write neither crashes
 * nor closes the permissions screen.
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
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.homeScreen.HomeActivity;
import com.app.flowlauncher.widgets.WidgetModel;
import com.app.onBoarding.OnBoardingAppsActivity;
import com.app.onBoarding.OnBoardingFeedsActivity;
import com.app.onBoarding.OnBoardingHomescreenActivity;
import com.app.onBoarding.OnBoardingPomodoro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** J1 start, J2 onboarding, J3 permissions. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Flow app = ApplicationProvider.getApplicationContext();

    /** The view-model factory keeps the Application of the first test run in this JVM. */
    @Before
    public void freshViewModelFactory() {
        // Clearing the static lets the next view-model lookup create a factory for this test's
        // Application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    @Test
    public void freshStartStoresAppsAndWidgetsAndOpensOnboarding() throws Exception {
        assertNotNull(app.applicationComponent);
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        // Polls up to 100 times at 50 ms, about 5 s, until the stored app list is non-empty; the
        // asserts below run whether or not it filled.
        for (int i = 0; i < 100 && prefs.getAllAppsList().isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, prefs.getAllAppsList().size());
        assertEquals(app.getPackageName(), prefs.getAllAppsList().get(0).getApplicationInfoPackageName());
        List<Integer> widgets = new ArrayList<>();
        for (WidgetModel widget : prefs.getSelectedAppWidgetsSync()) widgets.add(widget.getAppWidgetId());
        assertEquals(List.of(-1, -2, -3), widgets);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new user gets two home pages and is sent straight to the first onboarding screen.
        assertEquals(2, home.binding.homeViewPager.getAdapter().getItemCount());
        assertEquals(OnBoardingHomescreenActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingScreensLeadToPermissions() {
        Class<?>[] screens = {OnBoardingHomescreenActivity.class, OnBoardingFeedsActivity.class,
                OnBoardingAppsActivity.class, OnBoardingPomodoro.class, PermissionsActivity.class};
        // For i from 0 to 3, the next button of screens[i] must start screens[i + 1]; only the
        // fourth screen, OnBoardingPomodoro, finishes itself when leaving.
        for (int i = 0; i < 4; i++) {
            var activity = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class)).setup().get();
            activity.findViewById(R.id.next_btn).performClick();
            assertEquals(screens[i + 1].getName(), nextActivity().getComponent().getClassName());
            assertEquals(i == 3, activity.isFinishing());
        }
        // Walking the chain to its end marks onboarding as completed in the shared preferences.
        assertTrue(new SharedPreferencesHelper(app).getOnboardingCompleted());
        var feeds = Robolectric.buildActivity(OnBoardingFeedsActivity.class).setup().get();
        feeds.onBackPressed();
        assertTrue(feeds.isFinishing());
    }

    @Test
    public void continueNeedsUsageAndCalendarThenOpensHomeInClearedTask() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_DEFAULT leaves usage access ungranted, so the usage tick starts hidden.
        setUsageAccess(appOps, AppOpsManager.MODE_DEFAULT);
        var controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity screen = controller.get();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.usage_tick_iv).getVisibility());
        screen.findViewById(R.id.allow_text_default_launcher).performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, nextActivity().getAction());

        screen.findViewById(R.id.calender_allow_text).performClick();
        assertEquals(Manifest.permission.READ_CALENDAR, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 answered with a denial must show the calendar toast.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CALENDAR},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please provide calendar permission to proceed", ShadowToast.getTextOfLatestToast());
        // Calendar is now granted but usage access is still default, so continue refuses with the
        // general toast and the screen stays open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        screen.findViewById(R.id.fab_arrow).performClick();
        assertEquals("All permissions are required for the app to function", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        setUsageAccess(appOps, AppOpsManager.MODE_ALLOWED);
        // The pause and resume cycle lets the screen see the new access mode, after which both
        // ticks are visible.
        controller.pause().resume();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.usage_tick_iv).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.calender_tick_iv).getVisibility());
        screen.findViewById(R.id.fab_arrow).performClick();
        Intent home = nextActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // getFlags must equal exactly these two flags, so any extra flag on the home intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(shadows = FullDisk.class)
    public void wallpaperThatCannotBeWrittenLeavesThePermissionsScreenOpen() throws Exception {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Records any exception that reaches this thread's uncaught handler, so it can be checked
        // as null below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Waits up to 100 × 20 ms, 2 s, for the shadow's setBitmap to be called, then 100 ms more
        // and one idle of the main looper, so a failure posted back to the main thread runs before
        // the checks.
        for (int i = 0; i < 100 && !FullDisk.tried; i++) Thread.sleep(20);
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertNull(crash.get());
        assertFalse(screen.isFinishing());
    }

    /** A wallpaper store whose disk is full. */
    @Implements(WallpaperManager.class)
    public static class FullDisk extends ShadowWallpaperManager {
        /**
         * Volatile, so the polling loop sees a write made on any thread.
         */
        static volatile boolean tried;

        @Implementation
        protected int setBitmap(Bitmap image, Rect crop, boolean backup, int which) {
            tried = true;
            // T is fixed as RuntimeException, so the checked IOException is thrown without a
            // throws clause; the return is never reached.
            return FullDisk.<RuntimeException>raise(new IOException("No space left on device"));
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> int raise(Throwable e) throws T {
            // The cast to T is erased at run time, so the original IOException object is what
            // propagates.
            throw (T) e;
        }
    }

    private void setUsageAccess(AppOpsManager appOps, int mode) {
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** The next activity started, past permission requests (which name no component). */
    private Intent nextActivity() {
        // Idles first so starts posted to the main looper are queued; the loop drops intents that
        // have no component and an action naming REQUEST_PERMISSIONS, and returns null once the
        // queue is empty.
        ShadowLooper.idleMainLooper();
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null && intent.getAction() != null
                && intent.getAction().contains("REQUEST_PERMISSIONS"));
        return intent;
    }
}
