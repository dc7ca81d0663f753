package com.app.flowlauncher;

import android.Manifest;
import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Android grants the manifest's normal (install-time) permissions when the app is installed;
 * Robolectric grants none, so the billing library's INTERNET check in Flow.onCreate would fail.
 */
@Implements(className = "android.app.ContextImpl")
public class InstallTimePermissions extends ShadowContextImpl {
    private static final List<String> NORMAL = Arrays.asList(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE,
            Manifest.permission.EXPAND_STATUS_BAR);

    @Implementation
    @Override
    protected int checkCallingOrSelfPermission(String permission) {
        return NORMAL.contains(permission) ? PackageManager.PERMISSION_GRANTED
                : super.checkCallingOrSelfPermission(permission);
    }
}
