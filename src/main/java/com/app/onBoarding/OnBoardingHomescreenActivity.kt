/*
 * First onboarding screen in the chain shown here. Its next button opens OnBoardingFeedsActivity,
 * which leads on through the apps and Pomodoro screens. Like the other steps, it applies a light
 * status bar and #F9F9F9 system bars, logs one Mixpanel event per creation, and plays mirrored
 * slide animations when moving forward and back.
 */
package com.app.onBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.ActivityOnBoardingHomescreenBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI

class OnBoardingHomescreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingHomescreenBinding
    private var timerHour: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingHomescreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor("#F9F9F9")
        window.navigationBarColor = Color.parseColor("#F9F9F9")

        binding.nextBtn.setOnClickListener {
            // Starting without finishing keeps this screen in the back stack, so back from feeds
            // returns here.
            startActivity(Intent(this, OnBoardingFeedsActivity::class.java))
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
            this,
            "YOUR_MIXPANEL_TOKEN",
            true
        )
        // Fires on every creation, so a rotation or recreation logs the screen again.
        mixpanel.track("Onboarding Home Screen")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The left-in, right-out pair mirrors the forward transition, making back look like
        // reversing the flow.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}
