/*
 * Runs a three-page onboarding in which only the first page is shown at start. Each next button
 * cross-fades the current page into the following one. The enable button, when isPremiumUser()
 * returns true, records through SharedPreferencesHelper that onboarding is done, opens the detox
 * home screen and finishes. Otherwise it shows the premium nudge dialog tagged with
 * "digital_detox" and stays on this page.
 */
package com.app.flowlauncher.digitalDetox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.DigitalDetoxFtuxBinding
import com.app.flowlauncher.widgets.WidgetPremiumNudgeDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalDetoxFtuxActivity : BaseActivity() {

    private lateinit var binding: DigitalDetoxFtuxBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DigitalDetoxFtuxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page visibilities are set in code, so the flow always starts on page 1 whatever the
        // layout declares.
        binding.ftux1Layout.visibility = View.VISIBLE
        binding.ftux2Layout.visibility = View.GONE
        binding.ftux3Layout.visibility = View.GONE

        binding.nextBtn1.setOnClickListener {
            fadeTransition(binding.ftux1Layout, binding.ftux2Layout)
        }
        binding.nextBtn2.setOnClickListener {
            fadeTransition(binding.ftux2Layout, binding.ftux3Layout)
        }

        binding.enableDigitalDetox.setOnClickListener {
            if (isPremiumUser()) {
                // The flag is saved before leaving, and only on the premium path.
                sharedPreferencesHelper.setDetoxFtux()
                val intent =
                    Intent(this@DigitalDetoxFtuxActivity, DigitalDetoxHomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                WidgetPremiumNudgeDialog.newInstance("digital_detox")
                    .show(supportFragmentManager, "WidgetPremiumNudgeDialog")
            }
        }
    }

    /**
     * The outgoing page fades out over 300 ms and is then set to GONE. Only after that does the
     * incoming page fade in over another 300 ms, so one step takes about 600 ms and the two pages
     * never share space.
     */
    private fun fadeTransition(outView: View, inView: View) {
        outView.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                // Once the outgoing page has faded out, swap in the next one
                override fun onAnimationEnd(animation: Animator) {
                    outView.visibility = View.GONE
                    inView.alpha = 0f
                    inView.visibility = View.VISIBLE
                    inView.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setListener(null)
                }
            })
    }
}
