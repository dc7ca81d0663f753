/*
 * Gives the launcher's activities their shared setup: Dagger injection, analytics handles, premium
 * status and app launching. Each resume asks RevenueCat for the customer's entitlements and stores
 * whether "premium" is active in a static flag, which isPremiumUser reads. That flag is static and
 * filled by an asynchronous callback, so every activity sees the last reported status, and a read
 * before the first answer returns false. Mixpanel and the WallpaperHelper are each created on
 * first use, once per activity instance, and the helper's context is cleared when the activity is
 * destroyed.
 */
package com.app.flowlauncher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.flowlauncher.Utils.UserHandle;
import com.app.flowlauncher.Utils.Utils;
import com.app.flowlauncher.wallpaper.WallpaperHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import dagger.android.AndroidInjection;

/** Base of the launcher's screens: Dagger injection, analytics, premium status and app launching. */
public class BaseActivity extends AppCompatActivity {
    private static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    /** Last premium status RevenueCat reported; false while nothing is known. */
    private static volatile boolean premiumCache;

    private MixpanelAPI mixpanelApi;
    private WallpaperHelper wallpaperHelperInstance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields are already set when
        // restored fragments attach and start using them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPremiumStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a helper created through getWallpaperHelper needs releasing; activities that never
        // asked for one skip this.
        if (wallpaperHelperInstance != null) wallpaperHelperInstance.clearContext();
    }

    public MixpanelAPI getMixpanel() {
        // The last argument leaves tracking opted in by default; later calls reuse this activity's
        // instance.
        if (mixpanelApi == null) mixpanelApi = MixpanelAPI.getInstance(this, MIXPANEL_TOKEN, false);
        return mixpanelApi;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    public boolean isPremiumUser() {
        return premiumCache;
    }

    public WallpaperHelper getWallpaperHelper() {
        if (wallpaperHelperInstance == null) wallpaperHelperInstance = new WallpaperHelper(this);
        return wallpaperHelperInstance;
    }

    /** Starts the app's launcher activity in its user profile. */
    public void openApp(String packageName, String name, UserHandle userHandle) {
        Utils.launchApp(this, packageName, name, userHandle);
    }

    private static void refreshPremiumStatus() {
        // Until Purchases is configured nothing is asked, and premiumCache keeps its current
        // value.
        if (!Purchases.isConfigured()) return;
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                // A missing "premium" entitlement and an inactive one both count as not premium;
                // volatile makes this callback's write visible to the thread that later calls
                // isPremiumUser.
                EntitlementInfo premium = customerInfo.getEntitlements().get("premium");
                premiumCache = premium != null && premium.isActive();
            }

            // An error leaves premiumCache at its previous value.
            @Override
            public void onError(@NonNull PurchasesError error) {
            }
        });
    }
}
