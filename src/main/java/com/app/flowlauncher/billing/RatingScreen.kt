/*
 * Congratulates the buyer and offers one button. It opens this app's store listing, built from the
 * running package name, and closes the screen.
 */
package com.app.flowlauncher.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.databinding.PremiumCongratsLayoutBinding

/** Shown after a purchase: congratulates and asks for a rating on the store page. */
class RatingScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PremiumCongratsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rateUs.setOnClickListener {
            // packageName is read at run time, so the link matches the application id the app is
            // installed under.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            finish()
        }
    }
}
