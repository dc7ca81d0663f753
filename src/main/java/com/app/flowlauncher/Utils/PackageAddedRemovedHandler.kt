package com.app.flowlauncher.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.allApps.BaseFragment
import com.app.flowlauncher.homeScreen.AppsListUpdatedInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Stores the apps again when a package is installed or removed (or media comes and goes), then tells the pages. */
class PackageAddedRemovedHandler : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: ""
        val provider = AllAppsProvider(context.packageManager, context)
        scope.launch {
            provider.saveAllApps()
            withContext(Dispatchers.Main) {
                pages.toList().forEach { page ->
                    page.updateShared(packageName)
                    (page as? AppsListUpdatedInterface)?.appsListUpdates()
                }
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** The pages whose views exist; used on the main thread only. */
        val pages = mutableSetOf<BaseFragment>()
    }
}
