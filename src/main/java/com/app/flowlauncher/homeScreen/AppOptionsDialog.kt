/*
 * Shows a bottom sheet of actions for one app, which the caller picks through the arguments: open
 * the app's system info page, edit favorites, uninstall it, rate the launcher, or open launcher
 * settings. newInstance packs the package name, display name and source into the fragment
 * arguments. onViewCreated reads them back, fills each option row and wires its click handler.
 * Each time the sheet is shown, and on each row click, a Mixpanel event is tracked with that same
 * source. onCreateView inflates the binding that the dialog's show listener later installs as the
 * sheet content.
 */
package com.app.flowlauncher.homeScreen

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.AppOptionsDialogBinding
import com.app.flowlauncher.favorites.FavoritesActivity
import com.app.flowlauncher.settings.SettingsActivityV2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class AppOptionsDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. The show listener and onViewCreated both read it, so neither may
     * run before inflation.
     */
    private lateinit var binding: AppOptionsDialogBinding

    companion object {
        private const val PACKAGE_NAME = "package_name"
        private const val APP_NAME = "app_name"

        /**
         * Values go into the arguments Bundle rather than a constructor, so they survive when the
         * system recreates the fragment through its no-argument constructor.
         */
        fun newInstance(packageName: String, appName: String, source: String): AppOptionsDialog {
            val dialog = AppOptionsDialog()
            val args = Bundle()
            args.putString(PACKAGE_NAME, packageName)
            args.putString(APP_NAME, appName)
            // The source is stored under the shared analytics key and read back with that same key
            // in onViewCreated.
            args.putString(AnalyticsConstants.Properties.SOURCE, source)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppOptionsDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This listener runs only when the dialog is actually shown. That happens after
        // onCreateView has filled binding, so binding.root is ready here even though
        // onCreateDialog itself runs before onCreateView.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.setContentView(binding.root)
            // Make the bottom sheet container transparent so the layout's own background shows
            val parent = binding.root.parent as View
            parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments become empty strings instead of null, so the handlers below always
        // receive non-null values.
        val packageName = arguments?.getString(PACKAGE_NAME) ?: ""
        val appName = arguments?.getString(APP_NAME) ?: ""
        val source = arguments?.getString(AnalyticsConstants.Properties.SOURCE) ?: ""

        // A single client is captured by the shown event and by all five click listeners, so every
        // event in this sheet reuses it.
        val mixPanel = MixpanelAPI.getInstance(context,
            "YOUR_MIXPANEL_TOKEN", true)
        val obj = JSONObject()
        obj.put("source", source)
        mixPanel.track("App Options Dialog Shown", obj)

        binding.appNameTag.text = appName

        // Each option row is an included layout with title, desc and iconIv views. The same
        // fill-and-wire pattern repeats for every row below.
        binding.appInfoLayout.apply {
            title.text = "App Info"
            desc.text = "Manage Your App Settings, delete, clear data etc"
            iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.info_filled))
            root.setOnClickListener {
                openInfoPage(packageName)
                val properties = JSONObject()
                properties.put("source", source)
                mixPanel.track("App Info Page Clicked", properties)
            }
        }

        binding.editFavoritesLayout.apply {
            title.text = "Edit Favorites"
            desc.text = "Add or remove apps from your home screen favorites with ease."
            iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.star))
            root.setOnClickListener {
                startActivity(Intent(requireContext(), FavoritesActivity::class.java))
                val properties = JSONObject()
                properties.put("source", source)
                mixPanel.track("Favorites Opened", properties)
            }
        }

        binding.uninstallLayout.apply {
            title.text = "Uninstall"
            desc.text = "Uninstall this app from your phone"
            iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bin))
            root.setOnClickListener {
                // Any exception from launching the delete action is caught and reported to
                // Crashlytics. Because tracking follows startActivity inside the try block, the
                // uninstall event is sent only if the launch did not throw.
                try {
                    val intent = Intent(Intent.ACTION_DELETE)
                    intent.data = Uri.parse("package:${packageName}")
                    startActivity(intent)
                    val properties = JSONObject()
                    properties.put("source", source)
                    mixPanel.track("App Uninstall", properties)
                } catch (exc: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exc)
                }
            }
        }

        binding.rateUsLayout.apply {
            title.text = "Support us with a Review"
            desc.text = "We would love to get a 5 star review from you with honest feedback."
            iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.heartbeat))
            root.setOnClickListener {
                val properties = JSONObject()
                properties.put("source", source)
                mixPanel.track("Rate us clicked", properties)
                // The link is built from the launcher's own package name, not the selected app's.
                // So this row always rates the launcher, whichever app opened the sheet.
                val uri = Uri.parse("market://details?id=" + context?.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY drops the store page from the back stack once the user leaves it.
                // MULTIPLE_TASK with NEW_DOCUMENT opens the page as its own task rather than on
                // top of the launcher.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                // If no installed app handles the market: scheme, ActivityNotFoundException is
                // caught and the same listing is opened through a web URL instead.
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=" +
                                        context?.packageName +
                                        "&hl=" +
                                        "en_IN"
                            )
                        )
                    )
                }
            }
        }

        binding.launcherSettingsLayout.apply {
            title.text = "Launcher Settings"
            desc.text = "Explore unique customization and settings specific to your launcher."
            iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.round_settings_24))
            root.setOnClickListener {
                startActivity(Intent(requireContext(), SettingsActivityV2::class.java))
                val properties = JSONObject()
                properties.put("source", source)
                mixPanel.track("Settings Opened", properties)
            }
        }
    }

    /**
     * Opens the system details screen for the given package. If no activity handles that action,
     * it falls back to the general list of installed apps. context?. means nothing is started once
     * the fragment has detached. Either way the sheet is dismissed afterwards, and this is the
     * only handler here that closes it.
     */
    private fun openInfoPage(packageName: String) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context?.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
