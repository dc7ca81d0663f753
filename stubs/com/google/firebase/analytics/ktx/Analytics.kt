// Stand-in for the Firebase SDK (firebase-analytics-ktx), which is not served here; written from this project's callers.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val sharedAnalytics = FirebaseAnalytics()

/** The shared analytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = sharedAnalytics
