/*
 * Robolectric tests that drive the home screen's drawer page, the app search screen, the
 * long-press options sheet and the favourites picker against apps registered in the shadow package
 * manager during each test. Each test installs apps through install, which broadcasts
 * PACKAGE_ADDED and polls the stored app list until the app appears. It then builds activities,
 * clicks rows found by their visible text, and compares either flattened view text or the queue of
 * started activities. The helpers texts, text and row read views as space-joined text, idle
 * advances the main looper by 50 ms, and waitFor alternates sleeping and idling so that work on
 * other threads can fill the lists. setUp resets static state that would otherwise carry over
 * between tests in one JVM.
 */
package com.app.flowlauncher;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;
import androidx.lifecycle.ViewModelProvider;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Utils.PackageAddedRemovedHandler;
import com.app.flowlauncher.allApps.SearchAppsActivity;
import com.app.flowlauncher.allApps.SelectedCategoryKt;
import com.app.flowlauncher.favorites.FavoritesActivity;
import com.app.flowlauncher.homeScreen.HomeActivity;
import com.app.flowlauncher.homeScreen.HomeScreenAppsAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J6 app drawer, J7 search, J8 app options sheet, J9 favourites, with apps installed in the run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DrawerTest {
    private final Flow app = ApplicationProvider.getApplicationContext();
    /**
     * Reads and writes the same stored preferences the app uses; install builds its own helper on
     * the same context.
     */
    private final SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);

    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the Application of the first test run in this JVM.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Puts the drawer back on the "All apps" chip at index 0, so a chip picked in an earlier
        // test, such as Games, does not filter this one.
        SelectedCategoryKt.setSelectedCategory("All apps", 0);
        // The pages collection lives on the handler's companion object and so survives between
        // tests unless it is emptied here.
        PackageAddedRemovedHandler.Companion.getPages().clear();
        // Waits for the app's first scan to store at least one app, so later list assertions do
        // not race that initial load.
        waitFor(() -> !prefs.getAllAppsList().isEmpty());
        prefs.setIsOnBoardingCompleted(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Allowing the usage-stats app-op is what lets the drawer read the usage figures added in
        // the first test.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void drawerListsAppsByCategoryWithUsageAndFollowsInstalls() throws Exception {
        install("chess", "Chess", ApplicationInfo.CATEGORY_GAME);
        install("chat", "Chat", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        // Hides the launcher's own package, so the expected list below holds only the apps
        // installed here.
        prefs.setHiddenApps(List.of(app.getPackageName()));
        long now = System.currentTimeMillis();
        // 3,900,000 ms is 65 minutes, which the drawer shows as "1h 5m" beside Chat.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder
                .newBuilder().setPackageName("com.example.chat").setFirstTimeStamp(now).setLastTimeStamp(now).setTotalTimeInForeground(3_900_000).build());

        RecyclerView list = openDrawer();
        // Each "|" ends one child of the recycler: the header, the search row, the chip row, then
        // one row per app; Chess shows no usage text.
        waitFor(() -> texts(list).equals("Apps|Search apps|All apps Most used Games Others Productivity|Chat 1h 5m|Chess|"));
        // Icons load after the rows appear, so the check waits for the Chess drawable to be set.
        waitFor(() -> ((ImageView) row(list, "Chess").findViewById(R.id.app_icon)).getDrawable() != null);
        View scroller = ((View) list.getParent()).findViewById(R.id.fast_scroller);
        row(list.findViewById(R.id.chip_group), "Games").performClick();
        idle();
        // With Games chosen, the chip row is still shown, only Chess remains, and the fast
        // scroller is hidden.
        assertTrue(texts(list).endsWith("Productivity|Chess|") && scroller.getVisibility() == View.GONE);
        row(list.findViewById(R.id.chip_group), "All apps").performClick();
        idle();
        // A touch at y equal to the scroller's height lands on its bottom edge; both apps start
        // with C, so the scroller's second child shows "C".
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, scroller.getHeight(), 0));
        assertEquals("|C|", texts((ViewGroup) scroller));

        row(list, "Chess").performClick();
        row(list, "Apps").performClick();
        row(list, "Search apps").performClick();
        // started() strips the launcher's own package prefix, so the external Chess activity keeps
        // its full name while the other two are shortened.
        assertEquals("com.example.chess.Main|settings.SettingsActivityV2|allApps.SearchAppsActivity|", started());

        install("maps", "Maps", ApplicationInfo.CATEGORY_UNDEFINED);
        // Unregisters the launcher activity and then the package, before broadcasting the removal
        // as the system would.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.example.chess", "com.example.chess.Main"));
        shadowOf(app.getPackageManager()).removePackage("com.example.chess");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chess")));
        // Once Chess is gone, no game remains, so the Games chip drops out of the chip row and
        // Maps joins the list.
        waitFor(() -> texts(list).endsWith("|All apps Most used Others Productivity|Chat 1h 5m|Maps|"));
    }

    @Test
    public void searchFiltersByNameAndLaunches() throws Exception {
        install("calc", "Calculator", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        install("calendar", "Calendar", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        // With icons hidden, each row's icon view is expected to be GONE.
        prefs.setHideAppIcons(true);
        SearchAppsActivity search = Robolectric.buildActivity(SearchAppsActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.apps_recycler);
        TextView field = search.findViewById(R.id.search_et);

        field.setText("cal");
        idle();
        assertEquals("Calculator|Calendar|", texts(list));
        assertEquals(View.GONE, row(list, "Calendar").findViewById(R.id.app_icon).getVisibility());
        // A leading space and capitals still match Calculator alone, so the test expects the query
        // to be trimmed and compared without regard to case.
        field.setText(" CALC");
        idle();
        assertEquals("Calculator|", texts(list));
        row(list, "Calculator").performClick();
        assertEquals("com.example.calc.Main|", started());
        // Launching from search is expected to finish the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void longPressSheetOpensAppInfoFavouritesUninstallRatingAndSettings() throws Exception {
        install("chess", "Chess", ApplicationInfo.CATEGORY_GAME);
        RecyclerView list = openDrawer();
        // The drawer fills after a background load, so the row may be null until then.
        waitFor(() -> row(list, "Chess") != null);
        row(list, "Chess").performLongClick();
        idle();
        View sheet = ((HomeActivity) list.getContext()).getSupportFragmentManager()
                .findFragmentByTag("appOptionsDialog").requireView();
        assertEquals("Chess", ((TextView) sheet.findViewById(R.id.app_name_tag)).getText().toString());

        // Each option is clicked in turn on the same sheet, and started() later reports the intent
        // each one started, in click order.
        for (int option : new int[]{R.id.edit_favorites_layout, R.id.uninstall_layout, R.id.rate_us_layout,
                R.id.launcher_settings_layout, R.id.app_info_layout}) {
            sheet.findViewById(option).performClick();
        }
        // The rating entry opens the store page of the launcher itself, not of the long-pressed
        // app.
        assertEquals("favorites.FavoritesActivity|android.intent.action.DELETE package:com.example.chess|android.intent.action.VIEW"
                + " market://details?id=com.app.flowlauncher|settings.SettingsActivityV2|android.settings.APPLICATION_DETAILS_SETTINGS"
                + " package:com.example.chess|", started());
        assertTrue(!sheet.isAttachedToWindow());
    }

    @Test
    public void favouritesAreCappedAtFiveOrTenAndStored() throws Exception {
        // Together with the launcher's own entry, the picker shows six rows, one more than the
        // default cap of five.
        for (int i = 1; i <= 5; i++) install("app" + i, "App " + i, ApplicationInfo.CATEGORY_UNDEFINED);
        FavoritesActivity five = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = five.findViewById(R.id.favorites_recycler);
        idle();
        // Clicking the first six rows makes five selections; the sixth is refused with a toast,
        // which is why the launcher's own row stays unticked below.
        for (int i = 0; i < 6; i++) list.getChildAt(i).performClick();
        assertEquals("You can choose up to 5 favourites", ShadowToast.getTextOfLatestToast());
        // Deselecting App 2 leaves four favourites, in the order they were picked.
        row(list, "App 2").performClick();
        assertEquals("[App 1, App 3, App 4, App 5] false", favourites() + " " + ((Checkable) row(list, "Flow Launcher").findViewById(R.id.tick)).isChecked());
        assertEquals(Activity.RESULT_OK, shadowOf(five).getResultCode());

        prefs.setIsTenFavAllowed(true);
        list = Robolectric.buildActivity(FavoritesActivity.class).setup().get().findViewById(R.id.favorites_recycler);
        idle();
        // With ten allowed, App 2 is added back at the end, and the launcher row becomes a sixth
        // favourite, past the old cap of five.
        row(list, "App 2").performClick();
        row(list, "Flow Launcher").performClick();
        assertEquals("[App 1, App 3, App 4, App 5, App 2, Flow Launcher] true",
                favourites() + " " + ((Checkable) row(list, "Flow Launcher").findViewById(R.id.tick)).isChecked());
    }

    @Test
    public void uninstalledAndHiddenFavouritesLeaveHomeAndFreeTheirPlace() throws Exception {
        for (String name : new String[]{"Aster", "Basil", "Clove", "Dill", "Elder", "Fennel"}) {
            install(name.toLowerCase(), name, ApplicationInfo.CATEGORY_UNDEFINED);
        }
        FavoritesActivity picker = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        idle();
        // Five picks fill the default cap, leaving Fennel out.
        for (String name : new String[]{"Aster", "Basil", "Clove", "Dill", "Elder"}) {
            row(picker.findViewById(R.id.favorites_recycler), name).performClick();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // "f0" is the tag of the home pager's first page, which shows the favourites.
        RecyclerView homeFavourites = home.getSupportFragmentManager().findFragmentByTag("f0").requireView()
                .findViewById(R.id.favorites_recycler);
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.example.basil", "com.example.basil.Main"));
        shadowOf(app.getPackageManager()).removePackage("com.example.basil");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.basil")));
        // Clove is hidden rather than uninstalled, so both ways of leaving the home screen are
        // covered in one check.
        prefs.setHiddenApps(List.of("com.example.clove"));
        waitFor(() -> labels(homeFavourites).equals("[Aster, Dill, Elder]"));

        RecyclerView list = Robolectric.buildActivity(FavoritesActivity.class).setup().get().findViewById(R.id.favorites_recycler);
        idle();
        // Fennel can be ticked only if the removed and hidden apps no longer count toward the cap
        // of five.
        row(list, "Fennel").performClick();
        assertTrue(((Checkable) row(list, "Fennel").findViewById(R.id.tick)).isChecked());
        idle();
        assertEquals("[Aster, Dill, Elder, Fennel]", labels(homeFavourites));
    }

    private static String labels(RecyclerView homeFavourites) {
        // Returns the home adapter's favourite labels as List.toString, for example "[Aster, Dill,
        // Elder]".
        return ((HomeScreenAppsAdapter) homeFavourites.getAdapter()).getFavsList().stream().map(AppInfoModel::getLabelName).toList().toString();
    }

    /** Installs com.example.[name] with a launcher activity as the system would; waits until it is stored and returns it. */
    static AppInfoModel install(String name, String label, int category) throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example." + name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The category decides which drawer chip the app is listed under.
        info.applicationInfo.category = category;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = info.packageName;
        activity.name = info.packageName + ".Main";
        // nonLocalizedLabel is the text shown on the app's row and matched by row().
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = info.applicationInfo;
        pm.addOrUpdateActivity(activity);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN plus LAUNCHER filter is what makes the activity appear in launcher-intent
        // queries.
        pm.addIntentFilterForActivity(new ComponentName(info.packageName, activity.name), launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
        // Stored apps are matched by activity class name, for example com.example.chess.Main.
        waitFor(() -> prefs.getAllAppsList().stream().anyMatch(a -> a.getName().equals(activity.name)));
        return prefs.getAllAppsList().stream().filter(a -> a.getName().equals(activity.name)).findFirst().get();
    }

    /** The drawer page's list: the home screen opened as the user would, swiped to page 1. */
    private RecyclerView openDrawer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Jumping to page 1 without animation creates the drawer fragment right away, under the
        // tag "f1".
        home.binding.homeViewPager.setCurrentItem(1, false);
        // Drops anything started while the home screen was being built, so started() reports only
        // the test's own clicks.
        shadowOf(app).clearNextStartedActivities();
        return home.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recycler_view);
    }

    private String favourites() {
        return prefs.getFavoritesApps().stream().map(AppInfoModel::getLabelName).toList().toString();
    }

    /** The started activities' components (or else action and data), in start order. */
    private String started() {
        idle();
        StringBuilder started = new StringBuilder();
        // The shadow hands back the most recently started intent first, so each one is prepended
        // to restore start order.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Explicit intents print as the class name without the launcher's package prefix, and
            // implicit ones as action and data, for example "android.intent.action.DELETE
            // package:com.example.chess".
            started.insert(0, (i.getComponent() != null ? i.getComponent().getClassName().replace("com.app.flowlauncher.", "")
                    : i.getAction() + " " + i.getData()) + "|");
        }
        return started.toString();
    }

    /** The texts in each child of [group], "|"-ended. */
    private static String texts(ViewGroup group) {
        StringBuilder texts = new StringBuilder();
        // Trims each child's text and collapses runs of spaces to one; a child with no text gives
        // a bare "|".
        for (int i = 0; i < group.getChildCount(); i++) texts.append(text(group.getChildAt(i)).trim().replaceAll(" +", " ")).append('|');
        return texts.toString();
    }

    private static String text(View view) {
        // Every TextView adds its text and a trailing space, and child views are then visited
        // depth-first, so a chip row reads "All apps Most used Games ...".
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + " " : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    private static View row(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Padding with a leading space and searching for " text " matches whole words only, so
            // "Chat" matches "Chat 1h 5m " but not a longer word that starts with it; the first
            // matching direct child wins, and null comes back if none match.
            if ((" " + text(group.getChildAt(i))).contains(" " + text + " ")) return group.getChildAt(i);
        }
        return null;
    }

    private static void idle() {
        // Moves the paused main looper's clock forward by 50 ms and runs every task that falls
        // due, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper while background work finishes, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 25 ms sleep plus an idle, about five seconds of real time,
        // before the final assertion fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
