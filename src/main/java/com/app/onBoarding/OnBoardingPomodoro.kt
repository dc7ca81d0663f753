/*
 * Last onboarding screen. Next records that onboarding is complete, opens PermissionsActivity, and
 * finishes itself. Back plays the reverse slide to the apps screen. One Mixpanel event is logged
 * per creation.
 */
package com.app.onBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.PermissionsActivity
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityOnBoardingPomodoroBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI

class OnBoardingPomodoro : AppCompatActivity() {

    private lateinit var binding: ActivityOnBoardingPomodoroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingPomodoroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.parseColor("#F9F9F9")
        window.navigationBarColor = Color.parseColor("#F9F9F9")

        binding.nextBtn.setOnClickListener {
            // The completion flag is written before PermissionsActivity starts, so it is already
            // stored even if the user leaves during the permissions step.
            SharedPreferencesHelper(this).setIsOnBoardingCompleted(true)

            startActivity(Intent(this, PermissionsActivity::class.java))
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )

            // Only this activity is finished; the earlier onboarding screens were started without
            // finishing and stay in the back stack.
            finish()
        }

        val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
            this,
            "YOUR_MIXPANEL_TOKEN",
            true
        )
        // Tracked on each creation, so the event can repeat if the activity is recreated before
        // next is pressed.
        mixpanel.track("Onboarding Pomodoro")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}
