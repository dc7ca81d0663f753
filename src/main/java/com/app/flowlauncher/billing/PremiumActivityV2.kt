/*
 * Shows a premium purchase screen that loads the current RevenueCat offering, builds a list of
 * plans from that offering's metadata, and lets the user buy or restore the "premium" entitlement.
 * The offering callback and every plan click both write selectedPackage, and the purchase button
 * reads it, so a purchase works only after a package has been chosen. Both plan lists share one
 * adapter, so they show the same plans and use the same click handler. A successful purchase with
 * an active entitlement posts a rating notification, opens RatingScreen and closes this screen.
 */
package com.app.flowlauncher.billing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityPremiumV2Binding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import org.json.JSONObject

class PremiumActivityV2: BaseActivity() {
    /**
     * Starts unset; it is first set to the offering's first package, then replaced by plan clicks.
     * Reading it while unset throws, and the purchase button's try block turns that into its
     * "Crash" path.
     */
    lateinit var selectedPackage: Package
    lateinit var binding: ActivityPremiumV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "source" extra becomes an empty string, and it is attached to every event this
        // screen tracks.
        val source = intent.getStringExtra("source") ?: ""

        mixpanel.track("Pricing Opened", JSONObject().apply { put("source", source) })

        // This list is filled later by the offerings callback, after the adapter already holds it.
        val plans = ArrayList<PlanModel>()

        // A plan click fetches the offerings again and selects the package whose identifier
        // matches the clicked planId. The error callback is empty, so a failed fetch leaves the
        // earlier selection and labels unchanged.
        val planAdapter = PaymentPlanAdapter(plans) { planId ->
            Purchases.sharedInstance.getOfferingsWith({ error ->

            }, { offerings ->
                offerings.current?.let { offering ->
                    selectedPackage = offering.getPackage(planId)

                    val showDetails = offering.getMetadataString("showTrialDetails", "false")

                    // The trial link and the "for Free" label appear only for an ANNUAL package
                    // and only when the metadata value is exactly "true". For example, "TRUE" or a
                    // missing key (default "false") shows "Unlock Premium Now".
                    binding.seeHowTrialWorks.visibility = if (selectedPackage.packageType == PackageType.ANNUAL && showDetails == "true") View.VISIBLE else View.GONE
                    binding.unlockPremiumNow.text = if (selectedPackage.packageType == PackageType.ANNUAL && showDetails == "true") "Unlock Premium for Free" else "Unlock Premium Now"
                }
            })
        }

        Purchases.canMakePayments(this, callback = { str ->
            mixpanel.track("Can make Payment", JSONObject().apply { put("value", str) })
        })

        // Only an offering marked current is used; if there is none, the titles and plans stay as
        // the layout defines them.
        Purchases.sharedInstance.getOfferingsWith({ error ->
            mixpanel.track("Offerings Error", JSONObject().apply { put("error", error.toString()) })
            FirebaseCrashlytics.getInstance().recordException(Throwable(error.underlyingErrorMessage))
        }, { offerings -> offerings.current?.let { offering ->

            val showDetails = offering.getMetadataString("showTrialDetails", "false")

            val packages = offering.availablePackages
            // Preselects the first available package, which needs the offering to hold at least
            // one package.
            selectedPackage = packages[0]


            binding.seeHowTrialWorks.visibility = if (selectedPackage.packageType == PackageType.ANNUAL && showDetails == "true") View.VISIBLE else View.GONE
            binding.unlockPremiumNow.text = if (selectedPackage.packageType == PackageType.ANNUAL && showDetails == "true") "Unlock Premium for Free" else "Unlock Premium Now"

            val title = offering.getMetadataString("title", "Find Your Focus and Productivity with Premium")
            val desc = offering.getMetadataString("desc", "Unlock full customisation and upcoming productivity features")

            binding.titleTv.text = title
            binding.descTv.text = desc

            binding.titleTv.setOnClickListener {
                startActivity(Intent(this, TrialWorkingActivity::class.java))
            }

            // Expects metadata "plans" to be a list of string maps with "id", "planTitle",
            // "planDesc" and "planTag" keys. Each id is looked up as a package in the same
            // offering, so plan order follows the metadata list. A missing title or description
            // becomes the text "null" through toString(), while a missing tag becomes "".
            val plansFromCloud = offering.metadata["plans"] as List<Map<String, String>>
            for (i in plansFromCloud.indices) {
                val planIdString  = plansFromCloud[i]["id"].toString()
                val purchasePakage  = offering.getPackage(planIdString)
                // The plan row shows the price with its period suffix, plus a monthly breakdown
                // for annual plans only.
                val formattedPriceOfMonth = getFormattedPrice(purchasePakage)
                val priceBreakUp = getPriceBreakUp(purchasePakage)
                val planTag = plansFromCloud[i]["planTag"] ?: ""

                val plan = PlanModel(
                        planId = planIdString,
                        planTitle = plansFromCloud[i]["planTitle"].toString(),
                        planDesc = plansFromCloud[i]["planDesc"].toString(),
                        planPrice = formattedPriceOfMonth,
                        priceBreakUp = priceBreakUp,
                        planTag = planTag
                )

                plans.add(plan)
            }

            // Passes the list that the adapter was built with, now filled, and then redraws every
            // row.
            planAdapter.setList(plans)
            planAdapter.notifyDataSetChanged()
        } })

        // Both recyclers get the same adapter instance, so they show one list and share one click
        // handler.
        binding.plansRecycler.adapter = planAdapter
        binding.plansRecycler2.adapter = planAdapter

        binding.crossIv.setOnClickListener {
            finish()
        }



        binding.clickToSeeFeedbacks.setOnClickListener {
            mixpanel.track("More Feedback Clicked", JSONObject().apply { put("source", source) })
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/app"))
            startActivity(browserIntent)
        }

        // The loader is shown first and is hidden by the error callback, the success branch or the
        // catch block.
        binding.unlockPremiumNow.setOnClickListener {
            mixpanel.track("Unlock Premium Clicked", JSONObject().apply { put("source", source) })
            binding.loaderLayout.visibility = View.VISIBLE
            try {
                Purchases.sharedInstance.purchaseWith(PurchaseParams.Builder(this, selectedPackage).build(), { error, userCancelled ->


                    binding.loaderLayout.visibility = View.GONE

                    // These three diagnostics record whether a package had been chosen and whether
                    // the Play Store and Play services were usable. They go into the failure event
                    // so that failed purchases can be grouped.
                    val sPkg = this::selectedPackage.isInitialized
                    val sInstalled = isPlayStoreInstalled(packageManager)
                    // True only when Play services are fully usable.
                    val sAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS

                    FirebaseCrashlytics.getInstance().recordException(Throwable(error.message))
                    mixpanel.track("Purchase", JSONObject().apply {
                        put("status", if (userCancelled) "user cancelled" else "failed")
                        put("error", error.message.toString())
                        put("isGoogleServicesAvailable", sAvailable)
                        put("isPlayStoreInstalled", sInstalled)
                        put("selectedPackage", sPkg)
                        put("source", source)
                    })

                    // The billing help dialog opens only when the user did not cancel and the
                    // error message equals the description of the not-allowed error code.
                    if(!userCancelled && error.message == PurchasesErrorCode.PurchaseNotAllowedError.description){
                        BillingIssueDialog.newInstance().show(supportFragmentManager, "BillingIssueDialog")
                    }
                }) { storeTransaction, customerInfo ->
                    val entitlementInfo: EntitlementInfo? = customerInfo.entitlements["premium"]
                    // Success depends on an active "premium" entitlement in the returned customer
                    // info, not only on the transaction. If that entitlement is absent or
                    // inactive, this callback does nothing.
                    if(entitlementInfo != null && entitlementInfo.isActive){
                        Toast.makeText(this, "Congrats! You are now a premium member", Toast.LENGTH_SHORT).show()

                        mixpanel.track("Purchase", JSONObject().apply {
                            put("status", "success")
                            put("source", source)
                        })
                        // The notification is posted before RatingScreen starts and this screen
                        // finishes.
                        sendRatingNotification()
                        binding.loaderLayout.visibility = View.GONE
                        startActivity(Intent(this, RatingScreen::class.java))
                        finish()
                    }
                }
            }catch (e: Exception){

                // This path handles exceptions thrown while the purchase is being started,
                // including an unset selectedPackage, and it tracks the same diagnostics under the
                // status "Crash".
                val sPkg = this::selectedPackage.isInitialized
                val sInstalled = isPlayStoreInstalled(packageManager)

                val sAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS

                mixpanel.track("Purchase", JSONObject().apply {
                    put("status", "Crash")
                    put("isGoogleServicesAvailable", sAvailable)
                    put("isPlayStoreInstalled", sInstalled)
                    put("selectedPackage", sPkg)
                    put("error", e.message.toString())
                    put("source", source)
                })

                binding.loaderLayout.visibility = View.GONE
                Toast.makeText(this, "Something went wrong. Please contact the developer", Toast.LENGTH_SHORT).show()
                BillingIssueDialog.newInstance().show(supportFragmentManager, "BillingIssueDialog")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The follow link is shown only when the remote flag returns true; an exception while
        // reading it hides the link.
        binding.followMeText.visibility = if (checkForFollowBtn()) View.VISIBLE else View.GONE

        binding.followMeText.setOnClickListener {
            mixpanel.track("Follow me clicked", JSONObject().apply { put("source", source) })
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/app"))
            startActivity(browserIntent)
        }

        binding.faqContainer.setOnClickListener {
            mixpanel.track("FAQ clicked", JSONObject().apply { put("source", source) })
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/faqs"))
            startActivity(browserIntent)
        }

        // The restore starts first, and the click is tracked while its result is still pending.
        binding.restorePurchase.setOnClickListener {
            restorePurchase()
            mixpanel.track("Restore Purchase cliked", JSONObject().apply { put("source", source) })
        }

        binding.seeHowTrialWorks.setOnClickListener {
            mixpanel.track("Trial clicked", JSONObject().apply { put("source", source) })
            startActivity(Intent(this, TrialWorkingActivity::class.java))
        }
    }

    /**
     * Returns the enabled flag of the Play Store app's info. If the package is not installed, the
     * caught NameNotFoundException leaves the result false.
     */
    fun isPlayStoreInstalled(packageManager: PackageManager): Boolean {
        val playStorePackageName = "com.android.vending"
        var isAppInstalled = false;

        try {
            isAppInstalled = packageManager.getApplicationInfo(playStorePackageName, 0).enabled
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return isAppInstalled
    }

    /**
     * Reads the flag from the remote config instance; any exception is reported to Crashlytics and
     * treated as false.
     */
    private fun checkForFollowBtn(): Boolean{
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            return firebaseRemoteConfig.getBoolean("show_twitter")
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    private fun restorePurchase(){
        binding.loaderLayout.visibility = View.VISIBLE
        // A failed restore (here: no store) ends like one that finds nothing.
        Purchases.sharedInstance.restorePurchasesWith({
            binding.loaderLayout.visibility = View.GONE
            Toast.makeText(this, "You don't have any purchase History", Toast.LENGTH_LONG).show()
        }) { customerInfo ->
            if (customerInfo.entitlements["premium"]?.isActive == true) {
                // A restore counts only when the "premium" entitlement is active, and then the
                // screen closes. Any other result shows the same message as an error.
                Toast.makeText(this, "Congrats! You have restored your purchase", Toast.LENGTH_LONG).show()
                binding.loaderLayout.visibility = View.GONE
                finish()
            } else {
                binding.loaderLayout.visibility = View.GONE
                Toast.makeText(this, "You don't have any purchase History", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Builds a high-importance notification that opens the app's Play Store page when tapped, and
     * it dismisses itself after the tap.
     */
    fun sendRatingNotification(){

        try {
            val playStoreLink = "https://play.google.com/store/apps/details?id=com.app.flowlauncher"
            val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink))
            playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Request code 0 with FLAG_IMMUTABLE; the immutable flag is required for
            // PendingIntents on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(this, 0, playStoreIntent, PendingIntent.FLAG_IMMUTABLE)

            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val channelId = "premium_purchase_channel_id"
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setContentTitle("🎉 Congrats on buying Flow premium version")
                    .setStyle(NotificationCompat.BigTextStyle().bigText("I am Alex and I am a solo developer of this launcher. \n" +
                            "Your recent purchase of the premium version means a lot to me. Please take a moment to rate us 5 stars in the Play Store with a nice comment which will motivate me and bring a smile to my face 😊"))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setSound(defaultSoundUri)
                    .setLargeIcon(largeIcon)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel whose id already exists does not add a second channel, so
            // repeated purchases reuse it.
            val channel = NotificationChannel(channelId, "Premium Purchase Channel", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)

            // Uses a fixed id, so a later call replaces an earlier rating notification instead of
            // adding another.
            val notificationId = 1
            notificationManager.notify(notificationId, notificationBuilder.build())
        }catch (e: Exception){
            // Any exception while building or posting the notification makes the screen act as if
            // Back were pressed.
            onBackPressed()
        }
    }

    /**
     * Only ANNUAL packages get a breakdown; every other type returns "". For example, an annual
     * product whose per-month price formats as "$2.50" yields "($2.50/month)".
     */
    private fun getPriceBreakUp(it: Package): String{
        var str: String = ""

        when(it.packageType){
            PackageType.ANNUAL -> {
                str = "(${it.product.formattedPricePerMonth()}/month)"
            }
            else -> {}
        }
        return str
    }

    /**
     * Starts from the plain formatted price, which LIFETIME and any other unlisted type keep. For
     * example, "$30.00" becomes "$30.00/Yr" for ANNUAL and "$30.00/Mo" for MONTHLY.
     */
    private fun getFormattedPrice(it: Package): String{
        var str: String = it.product.price.formatted
        when(it.packageType){
            PackageType.ANNUAL -> {
                str = "${it.product.price.formatted}/Yr"
            }
            PackageType.LIFETIME -> {
                str = it.product.price.formatted
            }
            PackageType.MONTHLY -> {
                str = "${it.product.price.formatted}/Mo"
            }
            else -> {}
        }
        return str
    }
}
