// Stand-in for the Firebase SDK (firebase-common-ktx), which is not served here; written from this project's callers.
package com.google.firebase.ktx

/** Receiver of the Firebase KTX extension properties. */
object Firebase
