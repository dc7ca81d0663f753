/*
 * Reads and writes the launcher's settings and lists in one private SharedPreferences file. Flags,
 * numbers and strings are stored directly, and lists go through readList and writeJson as Gson
 * JSON with a TypeToken for each element type. Every write uses apply, so it is visible to readers
 * at once and saved to disk in the background. Change listeners registered here are told the key
 * of each changed entry; the public KEY_ constants are the keys other classes compare against in
 * their listeners.
 */
package com.app.flowlauncher;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.flowlauncher.allApps.AppCategoryModel;
import com.app.flowlauncher.digitalDetox.AppCounterModel;
import com.app.flowlauncher.digitalDetox.DigitalDetoxState;
import com.app.flowlauncher.habitTracker.HabitModel;
import com.app.flowlauncher.wallpaper.WallpaperModel;
import com.app.flowlauncher.widgets.WidgetModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** Settings and stored lists of the launcher, in one SharedPreferences file (lists as Gson JSON). */
public class SharedPreferencesHelper {
    /**
     * Public keys are the ones change listeners match; renaming one makes previously stored data
     * unreadable under the new name.
     */
    public static final String KEY_ALL_APPS = "all_apps";
    public static final String KEY_FAVORITES = "favorites_apps";
    public static final String KEY_HIDDEN_APPS = "hidden_apps";
    public static final String KEY_APP_CATEGORIES = "app_categories";
    public static final String KEY_HIDE_ICONS = "hide_app_icons";
    public static final String KEY_ICON_SHAPE = "icon_shape";
    public static final String KEY_HOME_NAV_ICON = "home_nav_icon";
    public static final String KEY_HOME_WIDGET_TYPE = "home_event_wellbeing_widget_type";
    public static final String KEY_WIDGETS = "selected_app_widgets";
    private static final String KEY_SWIPE_DOWN = "swipe_down_gesture";
    private static final String KEY_TEN_FAV = "ten_fav_allowed";
    private static final String KEY_WORK_APPS = "work_and_cloned_apps";
    private static final String KEY_DOUBLE_TAP = "double_tap_enabled";
    private static final String KEY_PASSCODE = "privacy_passcode";
    private static final String KEY_RECOVERY_QUESTION = "recovery_question";
    private static final String KEY_RECOVERY_ANSWER = "recovery_answer";
    private static final String KEY_ONBOARDING = "onboarding_completed";
    private static final String KEY_POMODORO = "pomodoro_status";
    private static final String KEY_APP_OPEN_COUNTER = "app_open_counter";
    private static final String KEY_DETOX_APPS = "detox_apps";
    private static final String KEY_DETOX_STATE = "digital_detox_state";
    private static final String KEY_DETOX_FTUX = "detox_ftux_played";
    private static final String KEY_WALLPAPERS = "wallpaper_list";
    private static final String KEY_BACKGROUND = "background_image_file";
    private static final String KEY_WALL_FETCHED = "last_wall_fetched_timestamp";
    private static final String KEY_ICON_PACK = "icon_pack_name";
    private static final String KEY_HABITS = "habits";

    /**
     * A single Gson instance is shared by every helper instance.
     */
    private static final Gson GSON = new Gson();
    /**
     * Generic element types are erased at runtime, so each list needs a TypeToken for Gson to
     * build model objects instead of plain maps.
     */
    private static final Type APPS = new TypeToken<List<AppInfoModel>>() {}.getType();
    private static final Type STRINGS = new TypeToken<List<String>>() {}.getType();
    private static final Type WIDGETS = new TypeToken<List<WidgetModel>>() {}.getType();
    private static final Type CATEGORIES = new TypeToken<List<AppCategoryModel>>() {}.getType();
    private static final Type COUNTERS = new TypeToken<List<AppCounterModel>>() {}.getType();
    private static final Type WALLPAPERS = new TypeToken<List<WallpaperModel>>() {}.getType();
    private static final Type HABITS = new TypeToken<List<HabitModel>>() {}.getType();

    private final SharedPreferences prefs;

    @Inject
    public SharedPreferencesHelper(Context context) {
        // Every helper opens the same named file, and Context hands back one SharedPreferences
        // object per name, so listeners registered through one helper hear writes made through
        // another.
        prefs = context.getSharedPreferences("flow_launcher_prefs", Context.MODE_PRIVATE);
    }

    /** The preferences keep only weak references to listeners: hold on to the listener. */
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns an empty list when the key is absent, when the stored JSON is the literal null, or
     * when it fails to parse. The result can be changed by the caller, as setSelectedAppWidgets
     * relies on.
     */
    private <T> List<T> readList(String key, Type type) {
        String json = prefs.getString(key, null);
        if (json == null) return new ArrayList<>();
        try {
            List<T> list = GSON.fromJson(json, type);
            return list != null ? list : new ArrayList<>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    private void writeJson(String key, Object value) {
        // The value is serialised on the calling thread; apply then updates memory at once and
        // writes to disk in the background.
        prefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Each call parses the JSON again and returns a new list, so edits to it are not stored until
     * setAllAppsList is called.
     */
    public List<AppInfoModel> getAllAppsList() {
        return readList(KEY_ALL_APPS, APPS);
    }

    public void setAllAppsList(List<AppInfoModel> apps) {
        writeJson(KEY_ALL_APPS, apps);
    }

    public List<AppInfoModel> getFavoritesApps() {
        return readList(KEY_FAVORITES, APPS);
    }

    public void setFavoritesApps(List<AppInfoModel> apps) {
        writeJson(KEY_FAVORITES, apps);
    }

    /** Package names left out of the app drawer. */
    public List<String> getHiddenApps() {
        return readList(KEY_HIDDEN_APPS, STRINGS);
    }

    public void setHiddenApps(List<String> packageNames) {
        writeJson(KEY_HIDDEN_APPS, packageNames);
    }

    public List<AppCategoryModel> getAppCategories() {
        return readList(KEY_APP_CATEGORIES, CATEGORIES);
    }

    public void setAppCategories(List<AppCategoryModel> categories) {
        writeJson(KEY_APP_CATEGORIES, categories);
    }

    public List<WidgetModel> getSelectedAppWidgetsSync() {
        return readList(KEY_WIDGETS, WIDGETS);
    }

    public void updateWidgetList(List<WidgetModel> widgets) {
        writeJson(KEY_WIDGETS, widgets);
    }

    /** Adds one widget unless a widget with the same id is already stored. */
    public void setSelectedAppWidgets(WidgetModel widget) {
        List<WidgetModel> widgets = getSelectedAppWidgetsSync();
        for (WidgetModel stored : widgets) {
            if (stored.getAppWidgetId() == widget.getAppWidgetId()) return;
        }
        widgets.add(widget);
        updateWidgetList(widgets);
    }

    /**
     * Every flag defaults to false until it is first set.
     */
    public boolean getSwipeDownGesture() {
        return prefs.getBoolean(KEY_SWIPE_DOWN, false);
    }

    public void setSwipeDownGesture(boolean enabled) {
        putBoolean(KEY_SWIPE_DOWN, enabled);
    }

    public boolean getHideAppIconsStatus() {
        return prefs.getBoolean(KEY_HIDE_ICONS, false);
    }

    public void setHideAppIcons(boolean hide) {
        putBoolean(KEY_HIDE_ICONS, hide);
    }

    public boolean isTenFavAllowed() {
        return prefs.getBoolean(KEY_TEN_FAV, false);
    }

    public void setIsTenFavAllowed(boolean allowed) {
        putBoolean(KEY_TEN_FAV, allowed);
    }

    public boolean isWorkAndClonedAppsAllowed() {
        return prefs.getBoolean(KEY_WORK_APPS, false);
    }

    public void setWorkAndClonedApps(boolean allowed) {
        putBoolean(KEY_WORK_APPS, allowed);
    }

    public boolean getIsDoubleTapEnabled() {
        return prefs.getBoolean(KEY_DOUBLE_TAP, false);
    }

    public void setIsDoubleTapEnabled(boolean enabled) {
        putBoolean(KEY_DOUBLE_TAP, enabled);
    }

    /**
     * 0 is the shape used until one is chosen.
     */
    public int getIconShape() {
        return prefs.getInt(KEY_ICON_SHAPE, 0);
    }

    public void setIconShape(int shape) {
        putInt(KEY_ICON_SHAPE, shape);
    }

    /** Removes and puts back the icon shape, so its listeners hear a change even when it is the same. */
    public void renewIconShape() {
        // Remove and put are two separate apply calls, so listeners hear the key twice: once for
        // the removal and once for the put.
        int shape = getIconShape();
        prefs.edit().remove(KEY_ICON_SHAPE).apply();
        putInt(KEY_ICON_SHAPE, shape);
    }

    /**
     * 0 is the icon set used until one is chosen.
     */
    public int getHomeNavIcon() {
        return prefs.getInt(KEY_HOME_NAV_ICON, 0);
    }

    public void setHomeNavIcon(int icon) {
        putInt(KEY_HOME_NAV_ICON, icon);
    }

    /** Name of a HomeEventWellBeingWidgetTypes constant. */
    public String getHomeEventWellBeingWidgetType() {
        // Falls back to "OUTLINE" when nothing is stored.
        return prefs.getString(KEY_HOME_WIDGET_TYPE, "OUTLINE");
    }

    public void setHomeEventWellBeingWidgetType(String type) {
        putString(KEY_HOME_WIDGET_TYPE, type);
    }

    /** -1 while no passcode has been chosen. */
    public int getPrivacyPasscode() {
        return prefs.getInt(KEY_PASSCODE, -1);
    }

    public void setPrivacyPasscode(int passcode) {
        putInt(KEY_PASSCODE, passcode);
    }

    /**
     * Returns null until a question is stored; the same holds for the answer below.
     */
    public String getRecoveryQuestion() {
        return prefs.getString(KEY_RECOVERY_QUESTION, null);
    }

    public void setRecoveryQuestion(String question) {
        putString(KEY_RECOVERY_QUESTION, question);
    }

    public String getRecoveryAnswer() {
        return prefs.getString(KEY_RECOVERY_ANSWER, null);
    }

    public void setRecoveryAnswer(String answer) {
        putString(KEY_RECOVERY_ANSWER, answer);
    }

    public boolean getOnboardingCompleted() {
        return prefs.getBoolean(KEY_ONBOARDING, false);
    }

    public void setIsOnBoardingCompleted(boolean completed) {
        putBoolean(KEY_ONBOARDING, completed);
    }

    /** "POMODORO_STOPPED" or "POMODORO_RUNNING". */
    public String getPomodoroStatus() {
        // Falls back to the stopped status while nothing is stored.
        return prefs.getString(KEY_POMODORO, "POMODORO_STOPPED");
    }

    public void setPomodoroStatusStatus(String status) {
        putString(KEY_POMODORO, status);
    }

    /**
     * Empty until counters are stored, and after a parse failure.
     */
    public List<AppCounterModel> getAppOpenCounterList() {
        return readList(KEY_APP_OPEN_COUNTER, COUNTERS);
    }

    public void setAppOpenCounterList(List<AppCounterModel> counters) {
        writeJson(KEY_APP_OPEN_COUNTER, counters);
    }

    /** Package names of the apps under digital detox. */
    public List<String> getDetoxAppsList() {
        return readList(KEY_DETOX_APPS, STRINGS);
    }

    public void setDetoxAppsList(List<String> packageNames) {
        writeJson(KEY_DETOX_APPS, packageNames);
    }

    /** Never null: off, 21:00 to 7:00, every day until something is stored. */
    public DigitalDetoxState getDigitalDetoxState() {
        // The fallback below is returned when nothing is stored, when the JSON does not parse, or
        // when the start time, end time or day list is missing.
        String json = prefs.getString(KEY_DETOX_STATE, null);
        if (json != null) {
            try {
                DigitalDetoxState state = GSON.fromJson(json, DigitalDetoxState.class);
                if (state != null && state.getStartTime() != null && state.getEndTime() != null
                        && state.getDaysList() != null) {
                    return state;
                }
            } catch (JsonParseException ignored) {
            }
        }
        // Days are numbered 1 to 7, all of them selected; a new object is built on each call.
        return new DigitalDetoxState(false, "21:00", "7:00", Arrays.asList(1, 2, 3, 4, 5, 6, 7));
    }

    public void setDigitalDetoxState(DigitalDetoxState state) {
        writeJson(KEY_DETOX_STATE, state);
    }

    /**
     * Can only be set to true; nothing here clears it.
     */
    public void setDetoxFtux() {
        putBoolean(KEY_DETOX_FTUX, true);
    }

    public boolean isDetoxFtuxPlayed() {
        return prefs.getBoolean(KEY_DETOX_FTUX, false);
    }

    public List<WallpaperModel> getWallpaperList() {
        return readList(KEY_WALLPAPERS, WALLPAPERS);
    }

    public void setWallpaperList(List<WallpaperModel> wallpapers) {
        writeJson(KEY_WALLPAPERS, wallpapers);
    }

    /**
     * Null until a background image path is stored.
     */
    public String getBackgroundImageFile() {
        return prefs.getString(KEY_BACKGROUND, null);
    }

    public void setBackgroundImageFile(String path) {
        putString(KEY_BACKGROUND, path);
    }

    /**
     * 0 means no wallpaper fetch has been recorded.
     */
    public long getLastWallFetchedTimeStamp() {
        return prefs.getLong(KEY_WALL_FETCHED, 0L);
    }

    public void setLastWallFetchedTimeStamp(long timeStamp) {
        // Written directly because there is no putLong wrapper.
        prefs.edit().putLong(KEY_WALL_FETCHED, timeStamp).apply();
    }

    /** Package of the chosen icon pack, "" for the apps' own icons. */
    public String getIconPackName() {
        return prefs.getString(KEY_ICON_PACK, "");
    }

    public void setIconPackName(String packageName) {
        putString(KEY_ICON_PACK, packageName);
    }

    /**
     * Empty until habits are stored, and after a parse failure.
     */
    public List<HabitModel> getHabits() {
        return readList(KEY_HABITS, HABITS);
    }

    public void setHabits(List<HabitModel> habits) {
        writeJson(KEY_HABITS, habits);
    }
}
