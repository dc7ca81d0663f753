/*
 * Builds a bottom sheet with one text row for the apps' own icons, then one for each installed
 * icon pack. Packs are found by querying the package manager for several icon-pack intents and
 * sorted by label. The row whose package matches the stored icon pack name is drawn selected.
 * Tapping a row stores its package, resets the application's icons handler, refreshes the icon
 * cache and closes the sheet.
 */
package com.app.flowlauncher.Customization

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.flowlauncher.Flow
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AllAppsProvider
import com.app.flowlauncher.databinding.IconPackListingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Lists the installed icon packs (and the apps' own icons); the chosen one is stored and drawn. */
class IconPackListingDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = IconPackListingDialogBinding.inflate(inflater, container, false)
        val context = requireContext()
        val preferences = SharedPreferencesHelper(context)
        // The "App icons" row comes first and carries the same empty package name that
        // getIconPackName returns when nothing has been stored, so it stays selected until a pack
        // is chosen.
        for ((packageName, label) in listOf("" to "App icons") + iconPacks(context.packageManager)) {
            binding.iconPacksLayout.addView(TextView(context, null, 0, R.style.Item).apply {
                text = label
                // The stored name is read again for each row.
                isSelected = packageName == preferences.getIconPackName()
                alpha = if (isSelected) 1f else 0.4f
                setOnClickListener {
                    // The new name is stored before the icons handler is reset and the cache
                    // refreshed.
                    preferences.setIconPackName(packageName)
                    Flow.getApplication(context).resetIconsHandler()
                    AllAppsProvider(context.packageManager, context).refreshIconsCache()
                    dismiss()
                }
            })
        }
        return binding.root
    }

    /** Apps answering the usual icon-pack intents, as (package, label) by label. */
    private fun iconPacks(packageManager: PackageManager): List<Pair<String, String>> =
        PACK_INTENTS.flatMap { packageManager.queryIntentActivities(it, 0) }
            .associate { it.activityInfo.packageName to it.loadLabel(packageManager).toString() }
            .toList().sortedBy { it.second.lowercase() }

    private companion object {
        /**
         * Intent actions and a category that icon packs declare. A package answering several of
         * them is listed once, because associate keeps only the last label for each package.
         */
        val PACK_INTENTS = listOf(
            Intent("org.adw.launcher.THEMES"),
            Intent("com.gau.go.launcherex.theme"),
            Intent("com.novalauncher.THEME"),
            Intent(Intent.ACTION_MAIN).addCategory("com.anddoes.launcher.THEME")
        )
    }
}
