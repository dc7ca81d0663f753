package com.app.flowlauncher.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.flowlauncher.allApps.AllAppsProvider

/** Lists and stores the apps again when a package is installed or removed (or media comes and goes). */
class PackageAddedRemovedHandler : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AllAppsProvider(context.packageManager, context).retrieveAndSaveAllApps()
    }
}
