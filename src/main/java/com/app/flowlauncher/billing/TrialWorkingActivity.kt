/*
 * Runs the trial upgrade screen. It loads the current RevenueCat offering, builds a price line
 * from its annual package and lets three views start a purchase of that package. A purchase error
 * goes to Crashlytics and is logged as a failed purchase event. A purchase only counts as a
 * success when the customer's "premium" entitlement is active. On success the screen shows a
 * toast, logs the event, posts a local notification that opens the store listing, and moves to
 * RatingScreen. The purchase views do nothing until the offerings call returns with an annual
 * package.
 */
package com.app.flowlauncher.billing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.ActivityTrialWorkingBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith

class TrialWorkingActivity : BaseActivity() {
    private lateinit var binding: ActivityTrialWorkingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrialWorkingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewOtherPlans.setOnClickListener {
            onBackPressed()
        }

        binding.crossIcon.setOnClickListener {
            finish()
        }

        // A failed fetch is ignored, so the price text stays as laid out and no purchase listeners
        // are attached.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { },
            onSuccess = { offerings ->
                offerings.current?.let { offer ->
                    val annual = offer.annual

                    // The trial length is a fixed string here, not read from the product's own
                    // trial period.
                    val trialDays = "7"
                    val yearlyAmountWithCurrencyCode =annual?.product?.price?.formatted
                    // formattedPricePerMonth spreads the annual price over months, so a yearly
                    // price of 12.00 would appear as roughly 1.00/month; that call decides the
                    // exact formatting.
                    val monthlyAmountWithCurrencyCode = annual?.product?.formattedPricePerMonth()

                    val priceText = "Unlimited free access for ${trialDays} days, then ${yearlyAmountWithCurrencyCode} per year (${monthlyAmountWithCurrencyCode}/month)"

                    binding.unlimitedFreeAccess.text = priceText
                    // Listeners are attached only when an annual package exists, so without one
                    // none of the three views react.
                    annual?.let{ annualPackage ->
                        binding.unlockPremiumNow.setOnClickListener {
                            unlockPremium(annualPackage)
                        }
                        binding.unlockPremiumDetails.setOnClickListener {
                            unlockPremium(annualPackage)
                        }
                        binding.unlockBg.setOnClickListener {
                            unlockPremium(annualPackage)
                        }
                    }
                }
            }
        )
    }

    private fun unlockPremium(annualPackage: Package){
        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(this, annualPackage).build(),
            onError = { error, _ ->
                FirebaseCrashlytics.getInstance().recordException(Throwable(error.message))
                val bundle = Bundle().apply {
                    putString(AnalyticsConstants.Properties.SOURCE, "Trial")
                    putString(AnalyticsConstants.Properties.RESULT,
                        AnalyticsConstants.Properties.FAILURE)
                }
                firebaseAnalytics.logEvent(AnalyticsConstants.Events.PURCHASE, bundle)
            },
            onSuccess = { _, customerInfo ->
                if (customerInfo.entitlements["premium"]?.isActive == true) {
                    // A successful purchase is not enough on its own: without an active "premium"
                    // entitlement this callback does nothing and the user stays on this screen.
                    Toast.makeText(
                        this,
                        "Congrats! You are now a premium member",
                        Toast.LENGTH_SHORT
                    ).show()
                    val bundle = Bundle().apply {
                        putString(
                            AnalyticsConstants.Properties.SOURCE,
                            "Trial Screen"
                        )
                        putString(
                            AnalyticsConstants.Properties.RESULT,
                            AnalyticsConstants.Properties.SUCCESS
                        )
                    }
                    firebaseAnalytics.logEvent(AnalyticsConstants.Events.PURCHASE, bundle)
                    // The notification is posted before navigating; if posting throws,
                    // sendRatingNotification calls onBackPressed itself, and the startActivity and
                    // finish calls below still run.
                    sendRatingNotification()
                    startActivity(Intent(this, RatingScreen::class.java))
                    finish()
                }
            }
        )
    }

    private fun sendRatingNotification() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.app.flowlauncher")
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            // Request code 0 with no update flag means repeated calls match the same
            // PendingIntent; FLAG_IMMUTABLE stops the receiver from filling in the wrapped intent.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val channelId = "premium_purchase_channel_id"

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle("🎉 Congrats on buying Flow premium version")
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        "I am Sam and I am a solo developer of this launcher. \n" +
                                "Your recent purchase of the premium version means a lot to me. Please take " +
                                "a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face \uD83D\uDE0A"
                    )
                )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri) // Set the notification sound
                .setLargeIcon(largeIcon) // Set the large icon

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create the notification channel
            val channelName = "Premium Purchase Channel"
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists does not reset its importance, so
            // repeating this on each purchase keeps any settings the user changed.
            notificationManager.createNotificationChannel(channel)

            // With a fixed id, a later purchase notification replaces the earlier one instead of
            // stacking.
            val notificationId = 1
            notificationManager.notify(notificationId, notificationBuilder.build())
        }catch (e: Exception){
            // Any failure while building or posting the notification falls back to back
            // navigation.
            onBackPressed()
        }
    }
}
