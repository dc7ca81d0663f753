// Stand-in for the Firebase SDK (firebase-analytics), which is not served here; written from this project's callers.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/** Logs events locally; nothing is sent or kept. */
class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "logEvent $name $params")
    }
}
