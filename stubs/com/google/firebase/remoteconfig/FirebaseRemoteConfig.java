// Stand-in for the Firebase SDK (firebase-config), which is not served here; written from this project's callers.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/** Offline Remote Config: only the in-app defaults, every fetch fails. */
public class FirebaseRemoteConfig {
    private static final Pattern TRUE_PATTERN =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig sInstance;

    private final Context mContext;
    private final Map<String, String> mDefaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig(Context context) {
        mContext = context;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return sInstance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        // Settings are ignored, since nothing is fetched.
        return Tasks.forResult(null);
    }

    /** Reads {@code <defaultsMap><entry><key>k</key><value>v</value></entry>…</defaultsMap>}. */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        try (XmlResourceParser parser = mContext.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        // An entry with no value text is kept as an empty string, where the
                        // library skips it; entries also add to defaults from earlier calls, which
                        // the library replaces whole.
                        mDefaults.put(key.trim(), value == null ? "" : value.trim());
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "could not read defaults", e);
            // Entries read before the error stay; the library logs the error and still applies
            // what it read.
            return Tasks.forException(e);
        }
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = mDefaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(@NonNull String key) {
        String value = mDefaults.get(key);
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }

    @NonNull
    public Task<Void> fetch() {
        return Tasks.forException(new IOException("Remote Config cannot fetch in this build"));
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config cannot fetch in this build"));
    }
}
