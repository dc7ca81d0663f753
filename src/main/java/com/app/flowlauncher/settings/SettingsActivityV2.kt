/*
 * Builds a settings screen of uniform rows, each a shared row layout that gets a title,
 * description, tinted circle, icon and click handler, and launches another screen or an external
 * app from it. onCreate inflates the view binding first, then fills every fixed row through one
 * helper per row. The premium row is filled in onResume instead, so it is rebuilt whenever the
 * screen comes back to the front. Most click handlers start the target activity and then log the
 * click to both the Mixpanel and Firebase analytics trackers this activity can reach.
 */
package com.app.flowlauncher.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.Customization.CustomizationActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.ActivitySettingsV2Binding
import com.app.flowlauncher.digitalDetox.DetoxPhilosophyActivity
import com.app.flowlauncher.digitalDetox.DigitalDetoxHomeActivity
import com.app.flowlauncher.favorites.FavoritesActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import org.json.JSONObject

/**
 * Fixed settings rows are filled once per creation, and the premium row is recomputed on each
 * resume.
 */
class SettingsActivityV2 : BaseActivity() {
    /**
     * Assigned first in onCreate, and every set* helper and click handler reads it, so none may
     * run before inflation.
     */
    private lateinit var binding: ActivitySettingsV2Binding

    /**
     * Read only inside the Digital Detox click handler, which cannot fire until the screen is
     * shown.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Row setup must follow setContentView because each helper writes into views of the inflated
     * binding; the premium row is left to onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setCustomisationView()
        setEditFavView()
        setDefaultLauncherView()
        setRateUsView()
        setSupportView()
        setPrivacyPolicy()
        setDigitalDetox()

        // Both contact options log the same "Support Clicked" event and differ only in the "type"
        // property; the Support row's own handler logs that event with no properties.
        binding.gmailTv.setOnClickListener {
            val props = JSONObject()
            props.put("type", "gmail")
            mixpanel.track("Support Clicked", props)
            redirectToEmail()
        }
        binding.telegramTv.setOnClickListener {
            val props = JSONObject()
            props.put("type", "telegram")
            mixpanel.track("Support Clicked", props)
            loadUrl("https://t.me/support_example")
        }

    }

    private fun setCustomisationView() {
        binding.customisationLayout.titleTv.text = "Customisation"
        binding.customisationLayout.descTv.text = "Change Wallpapers, widgets etc to get the best experience"
        // SRC_IN keeps the circle's shape and alpha but replaces its colour, so one drawable
        // serves every row in a different tint.
        binding.customisationLayout.circleBg.setColorFilter(Color.parseColor("#C64A15"), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.customisationLayout.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_box))
        // Only some rows show the right-hand chevron; rows that never set it keep whatever
        // visibility the shared row layout declares.
        binding.customisationLayout.icRightIcon.visibility = View.VISIBLE

        binding.customisationLayout.root.setOnClickListener {
            mixpanel.track("Customisation Clicked")
            startActivity(Intent(this, CustomizationActivity::class.java))
        }
    }

    private fun setEditFavView() {
        binding.editFavLayout.titleTv.text = "Edit Favorites"
        binding.editFavLayout.descTv.text = "Add, Remove or Reorder the apps that will be shown in Home Screen"
        binding.editFavLayout.circleBg.setColorFilter(Color.parseColor("#007AE1"), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.editFavLayout.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_edit_24))
        binding.editFavLayout.icRightIcon.visibility = View.VISIBLE

        // The activity is started before the analytics calls; startActivity returns at once, so
        // both trackers still run after the screen switch is requested.
        binding.editFavLayout.root.setOnClickListener {
            val intent = Intent(this, FavoritesActivity::class.java)
            startActivity(intent)

            val props = JSONObject()
            props.put("source", "settings")
            mixpanel.track("Favorites Opened", props)

            val itemName = AnalyticsConstants.Events.EDIT_FAVORITES
            val bundle = Bundle()
            bundle.putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
            firebaseAnalytics.logEvent(itemName, bundle)
        }
    }

    private fun setDefaultLauncherView() {
        binding.setDefaultLauncher.titleTv.text = "Set Default Launcher"
        binding.setDefaultLauncher.descTv.text = "Choose Flow Launcher as the default launcher to replace your default Home-Screen"
        binding.setDefaultLauncher.circleBg.setColorFilter(Color.parseColor("#C200E1"), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.setDefaultLauncher.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_home_24))

        binding.setDefaultLauncher.root.setOnClickListener {
            // Opens the system screen for choosing the home app, since the launcher cannot make
            // itself the default.
            startActivity(Intent(android.provider.Settings.ACTION_HOME_SETTINGS))

            val props = JSONObject()
            props.put("source", "settings")
            mixpanel.track("Default Launcher Clicked", props)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume lets the row disappear right after a purchase made in the
        // premium screen, once the user comes back.
        setPremiumView()
    }

    /**
     * Premium users get GONE, which also frees the row's space; everyone else gets the styled row
     * with a click handler.
     */
    private fun setPremiumView() {
        val isUserPremium = isPremiumUser()
        if (isUserPremium) {
            binding.getPremium.root.visibility = View.GONE
        } else {
            binding.getPremium.root.visibility = View.VISIBLE
            binding.getPremium.titleTv.text = "Get Premium ✨"
            binding.getPremium.descTv.text = "Unlock Premium Features like customisations, wallpapers, Hidden apps, icon packs, etc"

            binding.getPremium.titleTv.setTextColor(Color.parseColor("#FFEAC1"))
            binding.getPremium.descTv.setTextColor(Color.parseColor("#81796B"))
            binding.getPremium.icRightIcon.setColorFilter(Color.parseColor("#C0A674"), PorterDuff.Mode.SRC_IN)
            binding.getPremium.circleBg.setColorFilter(Color.parseColor("#BD7D00"), PorterDuff.Mode.SRC_IN)
            binding.getPremium.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_diamond))
            binding.getPremium.icRightIcon.visibility = View.VISIBLE
            // Each resume sets this listener again, which replaces the earlier one, so there is
            // still only one handler per click.
            binding.getPremium.root.setOnClickListener {
                val props = JSONObject()
                props.put("source", "settings")
                mixpanel.track("Premium Clicked", props)

                val itemName = AnalyticsConstants.Events.PREMIUM_CLICKED
                val bundle = Bundle()
                bundle.putString(AnalyticsConstants.Properties.SOURCE, "settings")
                firebaseAnalytics.logEvent(itemName, bundle)

                val premiumIntent = Intent(this, PremiumActivityV2::class.java)
                // Tags the premium screen with where it was opened from, matching the "source"
                // value sent to both trackers.
                premiumIntent.putExtra("source", "settings")
                startActivity(premiumIntent)
            }
        }
    }

    private fun setDigitalDetox() {
        binding.digitalDetox.titleTv.text = "Digital Detox"
        binding.digitalDetox.descTv.text = "Blocking apps helps you reduce your screen time to 90 percent and makes you more productive"
        binding.digitalDetox.circleBg.setColorFilter(Color.parseColor("#038C5B"), PorterDuff.Mode.SRC_IN)
        binding.digitalDetox.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_phone_iphone_24))

        binding.digitalDetox.root.setOnClickListener {
            val props = JSONObject()
            props.put("source", "settings")
            mixpanel.track("Digital Detox Clicked", props)

            // Both checks must pass to reach the detox home screen; for example, a premium user
            // who has not yet seen the intro, or any non-premium user, is sent to the philosophy
            // screen instead.
            if (isPremiumUser() && sharedPreferencesHelper.isDetoxFtuxPlayed()) {
                val intent = Intent(this, DigitalDetoxHomeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, DetoxPhilosophyActivity::class.java)
                startActivity(intent)
            }

            val bundle = Bundle()
            bundle.putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
            // Logged after either branch, so the event counts every tap no matter which screen
            // opened.
            firebaseAnalytics.logEvent("digital_detox", bundle)
        }
    }

    private fun setRateUsView() {
        binding.rateUs.titleTv.text = "Rate Us"
        binding.rateUs.descTv.text = "Please Rate us 5 stars on the Play Store and share your honest feedback."
        binding.rateUs.circleBg.setColorFilter(Color.parseColor("#038C5B"), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.rateUs.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_star_rate_24))

        binding.rateUs.root.setOnClickListener {
            // The market scheme is handled by an installed store app and points at this app's own
            // package name.
            val uri = Uri.parse("market://details?id=$packageName")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY drops the store page from history once the user leaves it; MULTIPLE_TASK
            // with NEW_DOCUMENT opens it in a separate task, away from this activity's stack.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName&hl=en_IN")))
            }

            val props = JSONObject()
            props.put("source", "settings")
            mixpanel.track("Rate us clicked", props)

            val itemName = AnalyticsConstants.Events.RATE_US
            val bundle = Bundle()
            bundle.putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
            firebaseAnalytics.logEvent(itemName, bundle)
        }
    }

    private fun setSupportView() {
        binding.support.titleTv.text = "Support"
        binding.support.descTv.text = "Feel free to write to us for any help or if you want to request any feature"
        binding.support.circleBg.setColorFilter(Color.parseColor("#BF3900"), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.support.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.round_chat_24))

        binding.support.root.setOnClickListener {
            mixpanel.track("Support Clicked")
            // A fresh dialog is built on each tap and shown with an empty tag.
            val dialog = SupportDialog()
            dialog.show(supportFragmentManager, "")
        }
    }

    private fun setPrivacyPolicy() {
        binding.privacyPolicy.titleTv.text = "Privacy Policy"
        binding.privacyPolicy.descTv.text = "Get to know what data we collect and how we use it and our terms and conditions"
        binding.privacyPolicy.circleBg.setColorFilter(Color.parseColor("#007AE1"), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.privacyPolicy.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_privacy_shield))
        binding.privacyPolicy.icRightIcon.visibility = View.VISIBLE

        binding.privacyPolicy.root.setOnClickListener {
            val url = "https://privacy.example/privacy-policy"
            // ACTION_VIEW with an https URI hands the page to whatever browser the system
            // resolves.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url
                    )
                )
            )

            val props = JSONObject()
            props.put("source", "settings")
            mixpanel.track("Privacy Policy Clicked", props)

            val itemName = AnalyticsConstants.Events.PRIVACY
            val bundle = Bundle()
            bundle.putString(AnalyticsConstants.Properties.CLICKED, AnalyticsConstants.Properties.TRUE)
            firebaseAnalytics.logEvent(itemName, bundle)
        }
    }

    /**
     * Used only by the email contact option in onCreate.
     */
    private fun redirectToEmail() {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps, and the subject and body
        // extras prefill the draft.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:feedback@support.example")
            putExtra(Intent.EXTRA_SUBJECT, "Flow Launcher: Feedback")
            putExtra(Intent.EXTRA_TEXT, "Please describe your issue here.....")
        }

        // When no mail app can take the intent, the user sees the address in a toast and the
        // exception is sent to Crashlytics, so the screen stays open.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "Please write to us at feedback@support.example", Toast.LENGTH_SHORT)
                .show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Used by the chat contact option; it opens any URL through ACTION_VIEW with no handling of
     * its own.
     */
    private fun loadUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
