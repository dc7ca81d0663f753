// Stand-in for the Firebase SDK (firebase-config), which is not served here; written from this project's callers.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** Settings of a config that never fetches, so nothing here is used. */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
