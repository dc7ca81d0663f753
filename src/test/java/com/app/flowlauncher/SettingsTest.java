/*
 * Robolectric tests of the settings screen's rows and support sheet, the customisation screen for
 * free and premium users, drawing with a chosen icon pack and shape, adding a work profile's apps,
 * and the habit tracker. premium() writes BaseActivity's static premiumCache, which the screens
 * read at setup or on resume, and @After sets it back to false. open() clicks a view and asserts
 * that exactly one activity was started. The icon pack test installs a pack through
 * ShadowPackageManager whose Resources serve an appfilter XML and a red drawable, then draws an
 * icon through the Glide loader the app registers.
 */
package com.app.flowlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Customization.CustomizationActivity;
import com.app.flowlauncher.Customization.DoubleTapDialog;
import com.app.flowlauncher.Customization.IconPackListingDialog;
import com.app.flowlauncher.billing.PremiumActivityV2;
import com.app.flowlauncher.digitalDetox.DetoxPhilosophyActivity;
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity;
import com.app.flowlauncher.favorites.FavoritesActivity;
import com.app.flowlauncher.habitTracker.HabitTrackerActivity;
import com.app.flowlauncher.homeScreen.HomeActivity;
import com.app.flowlauncher.homeScreen.glideCaching.CustomModel;
import com.app.flowlauncher.settings.SettingsActivityV2;
import com.app.flowlauncher.settings.SupportDialog;
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** J10 settings, J11 customisation (icon shapes and packs, work apps), J16 habit tracker. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Package of the fake icon pack; it is installed by installFakeIconPack and expected back as
     * the chosen pack name.
     */
    private static final String PACK = "com.fake.icons";
    private final Flow app = ApplicationProvider.getApplicationContext();
    private final SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);

    @After
    public void free() {
        // premiumCache is static, so a premium value from one test is reset here before the next
        // test starts.
        ReflectionHelpers.setStaticField(BaseActivity.class, "premiumCache", false);
    }

    @Test
    public void settingsRowsOpenTheirScreensAndSupportSheet() {
        // The controller is kept so the screen can be paused and resumed after premium and detox
        // state change.
        ActivityController<SettingsActivityV2> controller = Robolectric.buildActivity(SettingsActivityV2.class).setup();
        SettingsActivityV2 settings = controller.get();
        // Each row goes through open, which also fails the test if the click starts a second
        // activity.
        assertEquals(CustomizationActivity.class.getName(), open(settings, R.id.customisation_layout).getComponent().getClassName());
        assertEquals(FavoritesActivity.class.getName(), open(settings, R.id.edit_fav_layout).getComponent().getClassName());
        assertEquals(Settings.ACTION_HOME_SETTINGS, open(settings, R.id.set_default_launcher).getAction());
        assertEquals("settings", open(settings, R.id.get_premium).getStringExtra("source"));
        assertEquals(DetoxPhilosophyActivity.class.getName(), open(settings, R.id.digital_detox).getComponent().getClassName());
        assertEquals("market://details?id=" + app.getPackageName(), open(settings, R.id.rate_us).getDataString());
        assertEquals("https://privacy.example/privacy-policy", open(settings, R.id.privacy_policy).getDataString());
        assertEquals("mailto:feedback@support.example", open(settings, R.id.gmail_tv).getDataString());
        assertEquals("https://t.me/support_example", open(settings, R.id.telegram_tv).getDataString());

        settings.findViewById(R.id.support).performClick();
        ShadowLooper.idleMainLooper();
        // The support sheet is added with an empty tag.
        SupportDialog sheet = (SupportDialog) settings.getSupportFragmentManager().findFragmentByTag("");
        // Its mail row carries a subject; the click dismisses the sheet, so a second support click
        // below must add a new sheet.
        Intent mail = open(sheet.getView(), R.id.gmail_tv);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@support.example", mail.getDataString());
        assertEquals("Flow Launcher: Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(sheet.isAdded());
        settings.findViewById(R.id.support).performClick();
        ShadowLooper.idleMainLooper();
        sheet = (SupportDialog) settings.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("https://t.me/support_example", open(sheet.getView(), R.id.telegram_tv).getDataString());

        premium(true);
        prefs.setDetoxFtux();
        // Resuming makes the screen read the new state: get-premium hides, and with the detox
        // first run done the detox row opens the detox home instead of the philosophy screen.
        controller.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.get_premium).getVisibility());
        assertEquals(DigitalDetoxHomeActivity.class.getName(), open(settings, R.id.digital_detox).getComponent().getClassName());
    }

    @Test
    public void freeUserIsSentToPremiumFromPaidOptionsAndKeepsFreeOnes() {
        // The stored nav icon 2 is drawn fully opaque even for a free user; picking the free item
        // 0 stores 0.
        prefs.setHomeNavIcon(2);
        CustomizationActivity screen = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        assertEquals(1f, item(screen, R.id.home_nav_icon_recycler, 2).getAlpha(), 0f);
        item(screen, R.id.home_nav_icon_recycler, 0).performClick();
        assertEquals(0, prefs.getHomeNavIcon());
        // Swipe down is free: the click stores it and starts no activity.
        screen.findViewById(R.id.swipe_down_switch).performClick();
        assertTrue(prefs.getSwipeDownGesture());
        assertNull(next());
        assertEquals(WallpaperIntroActivity.class.getName(), open(screen, R.id.wallpapers_tv).getComponent().getClassName());

        // Parallel arrays: each paid switch, clicked by a free user, stays unchecked and opens
        // premium with the source at the same index.
        int[] switches = {R.id.hide_app_icon_switch, R.id.ten_fav_switch, R.id.double_tap_switch, R.id.work_apps_switch};
        String[] sources = {"hide_icons", "ten_fav_apps", "double_tap_lock", "work_apps"};
        for (int i = 0; i < switches.length; i++) {
            CompoundButton toggle = screen.findViewById(switches[i]);
            toggle.performClick();
            assertFalse(toggle.isChecked());
            assertSentToPremium(sources[i]);
        }
        // None of the four paid switches stored anything.
        assertFalse(prefs.getHideAppIconsStatus() || prefs.isTenFavAllowed() || prefs.getIsDoubleTapEnabled()
                || prefs.isWorkAndClonedAppsAllowed());

        // Paid list items open premium with their own sources and leave the stored shape 0, nav
        // icon 0 and widget style "OUTLINE" as they were.
        item(screen, R.id.choose_icon_shape_recycler, 1).performClick();
        assertSentToPremium("custom_icons");
        item(screen, R.id.home_nav_icon_recycler, 1).performClick();
        assertSentToPremium("home_nav_icons");
        item(screen, R.id.home_cal_widget_recycler_view, 1).performClick();
        assertSentToPremium("home_cal_widget");
        screen.findViewById(R.id.icon_pack_tv).performClick();
        assertSentToPremium("icon_pack");
        screen.findViewById(R.id.hidden_apps_tv).performClick();
        assertSentToPremium("hide_apps");
        assertEquals(0, prefs.getIconShape());
        assertEquals(0, prefs.getHomeNavIcon());
        assertEquals("OUTLINE", prefs.getHomeEventWellBeingWidgetType());
    }

    @Test
    public void premiumUserStoresSwitchesAndChoicesAndIsAskedForTheLockService() {
        premium(true);
        var controller = Robolectric.buildActivity(CustomizationActivity.class).setup();
        CustomizationActivity screen = controller.get();
        // For a premium user both switches store their values directly, without an activity.
        screen.findViewById(R.id.hide_app_icon_switch).performClick();
        screen.findViewById(R.id.ten_fav_switch).performClick();
        assertTrue(prefs.getHideAppIconsStatus() && prefs.isTenFavAllowed());
        item(screen, R.id.home_nav_icon_recycler, 2).performClick();
        assertEquals(2, prefs.getHomeNavIcon());
        assertEquals(1f, item(screen, R.id.home_nav_icon_recycler, 2).getAlpha(), 0f);
        // Widget item 3 stores "DARK_RED", and none of these choices starts an activity.
        item(screen, R.id.home_cal_widget_recycler_view, 3).performClick();
        assertEquals("DARK_RED", prefs.getHomeEventWellBeingWidgetType());
        assertNull(next());

        CompoundButton doubleTap = screen.findViewById(R.id.double_tap_switch);
        // Double tap needs the lock service: the switch stays unchecked and a DoubleTapDialog
        // opens, whose continue button leads to accessibility settings, although the preference is
        // already stored as true.
        doubleTap.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(doubleTap.isChecked());
        DoubleTapDialog dialog = (DoubleTapDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, open(dialog.getView(), R.id.continue_btn).getAction());
        assertTrue(prefs.getIsDoubleTapEnabled());
        // Once the lock service is listed as enabled, a resume turns the switch on.
        HomeTest.enableLockService(app);
        controller.pause().resume();
        assertTrue(doubleTap.isChecked() && prefs.getIsDoubleTapEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenIconPackAndShapeAreDrawnAndRedrawn() throws Exception {
        installFakeIconPack();
        premium(true);
        // Counts writes to the icon shape key, to show that choosing a pack rewrites that key even
        // though its value stays 2.
        AtomicInteger shapeChanges = new AtomicInteger();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> {
            if (SharedPreferencesHelper.KEY_ICON_SHAPE.equals(key)) shapeChanges.incrementAndGet();
        };
        prefs.registerChangeListener(listener);
        CustomizationActivity screen = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        item(screen, R.id.choose_icon_shape_recycler, 2).performClick();
        assertEquals(2, prefs.getIconShape());

        screen.findViewById(R.id.icon_pack_tv).performClick();
        ShadowLooper.idleMainLooper();
        IconPackListingDialog dialog = (IconPackListingDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        ViewGroup packs = dialog.getView().findViewById(R.id.icon_packs_layout);
        // The list has the default "App icons" entry, selected, and the fake pack.
        assertEquals(2, packs.getChildCount());
        assertEquals("App icons", ((TextView) packs.getChildAt(0)).getText().toString());
        assertTrue(packs.getChildAt(0).isSelected());
        int version = CustomModel.Companion.getVersion();
        int changes = shapeChanges.get();
        // Choosing the pack stores it in preferences and the icons handler, raises CustomModel's
        // version and writes the shape key again with the same value 2.
        packs.getChildAt(1).performClick();
        assertEquals(PACK, prefs.getIconPackName());
        assertEquals(PACK, app.getIconsHandler().getIconPackName());
        assertTrue(CustomModel.Companion.getVersion() > version);
        assertTrue(shapeChanges.get() > changes);
        assertEquals(2, prefs.getIconShape());

        String home = HomeActivity.class.getName();
        // The appfilter maps only HomeActivity to the pack's red drawable; any other component
        // gets a different drawable.
        assertTrue(app.getIconsHandler().getDrawableIconForPackage(app.getPackageName(), home, null) instanceof ColorDrawable);
        assertFalse(app.getIconsHandler().getDrawableIconForPackage(app.getPackageName(), "x.Other", null) instanceof ColorDrawable);
        Bitmap icon = drawIcon(new CustomModel(app.getPackageName(), home, null, prefs.getIconShape(), CustomModel.Companion.getVersion()));
        // corner is 1/24 of the width, e.g. 96 px gives 4: with shape 2, pixel (4, 4) is red, (91,
        // 4) is fully transparent, and the centre is red.
        int size = icon.getWidth(), corner = size / 24;
        assertEquals(Color.RED, icon.getPixel(corner, corner));
        assertEquals(0, Color.alpha(icon.getPixel(size - 1 - corner, corner)));
        assertEquals(Color.RED, icon.getPixel(size / 2, size / 2));
        prefs.unregisterChangeListener(listener);
    }

    @Test
    public void workAppsSwitchAddsOtherProfilesApps() throws Exception {
        // Adds a work profile for user 10; the returned serial is what the work app's user handle
        // id should equal.
        UserHandle work = UserHandle.of(10);
        long serial = shadowOf(app.getSystemService(UserManager.class)).addUserProfile(work);
        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        // One launcher activity for this app in the main user and one for com.work.mail in the
        // work profile, so the full list should hold exactly two apps.
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), launcherActivity(app.getPackageName(), Process.myUserHandle()));
        shadowOf(launcherApps).addActivity(work, launcherActivity("com.work.mail", work));
        premium(true);
        CustomizationActivity screen = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        screen.findViewById(R.id.work_apps_switch).performClick();
        assertTrue(prefs.isWorkAndClonedAppsAllowed());
        AppInfoModel mail = null;
        // The list fills in the background, so it is polled up to 100 times at 50 ms; the loop
        // variable hides the app field.
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(50);
            for (AppInfoModel app : prefs.getAllAppsList()) {
                if (app.getApplicationInfoPackageName().equals("com.work.mail")) mail = app;
            }
        }
        assertEquals(serial, mail.getUserHandle().getId());
        assertEquals(2, prefs.getAllAppsList().size());
    }

    @Test
    public void habitTrackerAddsHabitsAndKeepsTodaysTicksAcrossStarts() {
        CustomizationActivity screen = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        Intent intent = open(screen, R.id.card);
        assertEquals(HabitTrackerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HabitTrackerActivity> controller = Robolectric.buildActivity(HabitTrackerActivity.class, intent).setup();
        ViewGroup page = habitPage(controller.get());
        // A click with the field empty adds nothing; " Read " is then trimmed to "Read". Child 1
        // is the text field, child 2 the add button and child 3 the habit list.
        page.getChildAt(2).performClick();
        ((EditText) page.getChildAt(1)).setText(" Read ");
        page.getChildAt(2).performClick();
        ViewGroup habits = (ViewGroup) page.getChildAt(3);
        assertEquals(1, habits.getChildCount());
        CheckBox read = (CheckBox) habits.getChildAt(0);
        assertEquals("Read", read.getText().toString());
        assertFalse(read.isChecked());
        read.performClick();
        // Destroying the first tracker and building a new one without the intent checks that the
        // habit and today's tick are stored, not just held in the view.
        controller.pause().stop().destroy();

        habits = (ViewGroup) habitPage(Robolectric.buildActivity(HabitTrackerActivity.class).setup().get()).getChildAt(3);
        assertEquals(1, habits.getChildCount());
        assertTrue(((CheckBox) habits.getChildAt(0)).isChecked());
    }

    private void premium(boolean premium) {
        ReflectionHelpers.setStaticField(BaseActivity.class, "premiumCache", premium);
    }

    private Intent next() {
        // Idles so posted starts are recorded, then consumes the oldest started activity; null
        // when none.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks the view and returns the one activity it started. */
    private Intent open(FragmentActivity screen, int id) {
        // Passing 0 makes the other overload click the found view itself.
        return open(screen.findViewById(id), 0);
    }

    private Intent open(View root, int id) {
        (id == 0 ? root : root.findViewById(id)).performClick();
        Intent intent = next();
        // A second started activity would fail here, so each call proves that exactly one was
        // started.
        assertNull(next());
        return intent;
    }

    private void assertSentToPremium(String source) {
        Intent intent = next();
        assertEquals(PremiumActivityV2.class.getName(), intent.getComponent().getClassName());
        assertEquals(source, intent.getStringExtra("source"));
        assertNull(next());
        // The last log line under the analytics tag must hold the premium_clicked event and
        // source=<source>; this needs at least one log item under that tag.
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        String last = events.get(events.size() - 1).msg;
        assertTrue(last, last.contains("premium_clicked") && last.contains("source=" + source));
    }

    private View item(FragmentActivity screen, int recyclerId, int position) {
        RecyclerView recycler = screen.findViewById(recyclerId);
        // Scrolling and idling make the list bind the holder at that position before it is looked
        // up.
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ViewGroup habitPage(HabitTrackerActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The habit page is the first child of the first child of the content view.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private LauncherActivityInfo launcherActivity(String packageName, UserHandle user) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = packageName;
        info.name = packageName + ".Main";
        info.nonLocalizedLabel = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // LauncherActivityInfo is built through reflection from a LauncherActivityInfoInternal
        // holding the activity info and the user; the label is the package name and the activity
        // is package + ".Main".
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, user)));
    }

    /** A pack answering the ADW theme intent whose appfilter.xml gives HomeActivity a red icon. */
    private void installFakeIconPack() {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        // An activity answering the ADW themes intent is what makes the package show up as an icon
        // pack.
        ComponentName themes = new ComponentName(PACK, PACK + ".Themes");
        packageManager.addActivityIfNotPresent(themes);
        packageManager.addIntentFilterForActivity(themes, new IntentFilter("org.adw.launcher.THEMES"));
        // One appfilter item maps HomeActivity's ComponentName string to the drawable named "red".
        String appfilter = "<resources><item component=\"" + new ComponentName(app, HomeActivity.class) + "\" drawable=\"red\"/></resources>";
        Resources base = app.getResources();
        ShadowPackageManager.resources.put(PACK, new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String defPackage) {
                // Only "appfilter" and "red" resolve, both to id 1; any other name gives 0.
                return name.equals("appfilter") || name.equals("red") ? 1 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // A new parser is made on each call, so every read starts at the top of the
                // appfilter string.
                XmlPullParser parser = Xml.newPullParser();
                try {
                    parser.setInput(new StringReader(appfilter));
                } catch (XmlPullParserException e) {
                    throw new AssertionError(e);
                }
                // The proxy forwards each XmlResourceParser call, by method name and parameter
                // types, to the pull parser reading that string.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{XmlResourceParser.class},
                        (proxy, method, args) -> XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
            }

            @Override
            public Drawable getDrawable(int id, Theme theme) {
                // Every drawable of the pack is solid red, whatever id is asked for.
                return new ColorDrawable(Color.RED);
            }
        });
    }

    /** The icon as the Glide loader the app registers draws it. */
    @SuppressWarnings("unchecked")
    private Bitmap drawIcon(CustomModel model) {
        // Takes the first loader registered for CustomModel and builds its load data at size 0 by
        // 0.
        ModelLoader<CustomModel, InputStream> loader = (ModelLoader<CustomModel, InputStream>)
                (ModelLoader<?, ?>) Glide.get(app).getRegistry().getModelLoaders(model).get(0);
        AtomicReference<InputStream> data = new AtomicReference<>();
        loader.buildLoadData(model, 0, 0, new Options()).fetcher.loadData(Priority.IMMEDIATE, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream stream) {
                data.set(stream);
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        // The stream is read right after loadData returns, so this relies on the fetcher calling
        // onDataReady before it returns.
        return BitmapFactory.decodeStream(data.get());
    }
}
