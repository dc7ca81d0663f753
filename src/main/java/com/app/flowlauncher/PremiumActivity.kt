/*
 * Shows the premium screen and, on each creation, pushes the user toward a store rating. onCreate
 * inflates the binding, starts an asynchronous Remote Config fetch that later decides whether the
 * promo block shows, reads a cached config flag for the follow link, and wires clicks to a bottom
 * sheet and a browser intent. It then shows a toast, posts a notification whose tap opens the
 * store listing, and calls onBackPressed. Failures are either recorded to Crashlytics or end with
 * onBackPressed, and none reach the caller.
 */
package com.app.flowlauncher

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.dagger.modules.ViewModelFactory
import com.app.flowlauncher.databinding.ActivityPremiumBinding
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

class PremiumActivity : BaseActivity() {

    /**
     * Must be assigned before checkForPromoEntryBtn runs, because its fetch callbacks write to
     * binding.promoEntry.
     */
    private lateinit var binding: ActivityPremiumBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until onCreate creates it; showInAppFlow treats null as a reason to leave the
     * screen straight away.
     */
    private var reviewManager: ReviewManager? = null

    /**
     * Remote Config keys: SHOW_TWITTER is read as a boolean, while SHOW_PROMO is read as a string
     * and compared to "true".
     */
    private val SHOW_TWITTER = "show_twitter"
    private val SHOW_PROMO = "show_promo_entry"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("source")

        // Only starts the fetch; the promo block's visibility is set later, in callbacks, and can
        // change after the screen is already shown.
        checkForPromoEntryBtn()

        reviewManager = ReviewManagerFactory.create(this)

        binding.promoEntry.getNowButton.setOnClickListener {
            PromoEntryDialog.newInstance().show(supportFragmentManager, "")
        }

        val gradientDrawable = getGradient()
        binding.promoEntry.constraintLayout.background = gradientDrawable

        // Reads only values that are already active, so before any activation getBoolean returns
        // false and the link stays hidden.
        binding.followMeText.visibility = if (checkForFollowBtn()) View.VISIBLE else View.GONE

        binding.continueBtn.setOnClickListener {
        }

        binding.followMeText.setOnClickListener {
            // The click is logged before the browser intent is started, so a failing launch is
            // still counted.
            firebaseAnalytics.logEvent(
                AnalyticsConstants.Events.FOLLOW_ME,
                bundleOf(AnalyticsConstants.Properties.CLICKED to AnalyticsConstants.Properties.TRUE)
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sample_developer"))
            startActivity(intent)
        }

        // These three steps run on every creation, so the activity posts the notification and then
        // leaves via onBackPressed right after its content is set.
        Toast.makeText(this,"Please support us by rating us 5 stars",Toast.LENGTH_LONG).show()
        sendRatingNotification()
        onBackPressed()


    }

    /**
     * A new drawable is built on each call: three color stops in a linear gradient running from
     * top-left to bottom-right.
     */
    private fun getGradient(): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.colors = intArrayOf(
            Color.parseColor("#3c1e10"),
            Color.parseColor("#2d151b"),
            Color.parseColor("#140913")
        )
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
        return gradientDrawable
    }

    /**
     * Builds a tappable notification that opens the store listing in a browser or store app; any
     * exception in the chain leads to onBackPressed instead.
     */
    @SuppressLint("NewApi")
    fun sendRatingNotification() {
        try {
            // Create an intent to open Play Store and rate the app
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.app.flowlauncher")
            )
            // A notification tap starts the activity from outside any task, so the intent needs
            // NEW_TASK.
            playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with an equal intent resolves to the same PendingIntent on repeated
            // calls, and FLAG_IMMUTABLE keeps the intent from being altered by the sender.
            val playStorePendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    playStoreIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

            // Load bitmap from resources
            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            // Create a notification sound
            val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The builder and the channel below must use this same id, or on Android 8 and later
            // the notification is not shown.
            val channelId = "premium_purchase_channel_id"

            // Create a notification
            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setContentTitle("🎉 Congrats on buying Flow premium version")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText("I am Sam and I am a solo developer of this launcher. \nYour recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face \uD83D\uDE0A")
                    )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentIntent(playStorePendingIntent)
                    .setSound(notificationSound)
                    .setLargeIcon(largeIcon)

            // Get the NotificationManager service
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not change its importance, so
            // calling this again is harmless.
            val notificationChannel =
                NotificationChannel(
                    channelId,
                    "Premium Purchase Channel",
                    NotificationManager.IMPORTANCE_HIGH
                )

            notificationManager.createNotificationChannel(notificationChannel)
            // The fixed id 1 means a later call replaces the previous notification instead of
            // adding a second one.
            notificationManager.notify(1, notificationBuilder.build())
        } catch (e: Exception) {
            onBackPressed()
        }
    }

    /**
     * Requests review info asynchronously; on success it launches the review flow and leaves once
     * that flow completes. If the request fails, nothing further happens; if reviewManager is
     * null, or a call throws synchronously, the screen is left at once.
     */
    private fun showInAppFlow() {
        try{
            reviewManager?.let { manager ->
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = reviewManager?.launchReviewFlow(this, reviewInfo)
                        flow?.addOnCompleteListener() {
                            onBackPressed()
                        }
                    }
                }
            }?:run {
                onBackPressed()
            }
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            onBackPressed()
        }
    }

    /**
     * Returns false when reading the config throws, so the follow link stays hidden on error.
     */
    private fun checkForFollowBtn(): Boolean {
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.getBoolean(SHOW_TWITTER)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }


    /**
     * Fetches, then on success calls fetchAndActivate, which fetches again before activating. The
     * inner callback ignores success, so it reads whatever value is active: exactly "true" shows
     * the block, while "TRUE", an empty string or any other value hides it. A failed first fetch
     * or a thrown exception also hides it.
     */
    private fun checkForPromoEntryBtn() {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.fetch().addOnCompleteListener{ task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                        val showBtn = firebaseRemoteConfig.getString(SHOW_PROMO)
                        Log.i("Btn",showBtn)
                        if (showBtn == "true"){
                            binding.promoEntry.rootLayout.visibility = View.VISIBLE
                        }else{
                            binding.promoEntry.rootLayout.visibility = View.GONE
                        }
                    }
                }
                else{
                    binding.promoEntry.rootLayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            binding.promoEntry.rootLayout.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
