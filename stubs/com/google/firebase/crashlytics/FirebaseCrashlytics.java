// Stand-in for the Firebase SDK (firebase-crashlytics), which is not served here; written from this project's callers.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

/** Logs recorded exceptions locally; nothing is sent or kept. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recordException", throwable);
    }
}
