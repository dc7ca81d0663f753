// Stand-in for the Firebase SDK (firebase-common), which is not served here; written from this project's callers.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

/** The default app: only keeps the application context. */
public class FirebaseApp {
    private static FirebaseApp sDefaultApp;

    private final Context mApplicationContext;

    private FirebaseApp(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @NonNull
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (sDefaultApp == null) {
            Context appContext = context.getApplicationContext();
            sDefaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return sDefaultApp;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (sDefaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return sDefaultApp;
    }

    @NonNull
    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
