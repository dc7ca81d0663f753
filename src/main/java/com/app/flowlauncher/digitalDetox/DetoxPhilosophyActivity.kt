/*
 * Shows an explanatory screen whose text views and next button fade in one by one, each fade
 * started from the end action of the one before, so the whole reveal takes 500 + 1000 + 2000 +
 * 1000 = 4500 ms. The next button opens the digital detox onboarding and closes this screen.
 */
package com.app.flowlauncher.digitalDetox

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.databinding.ActivityDetoxPhilosophyBinding

class DetoxPhilosophyActivity : BaseActivity() {
    lateinit var binding: ActivityDetoxPhilosophyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetoxPhilosophyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reveal the texts one after another, then the next button
        fadeInView(binding.physchologySays, duration = 500, startDelay = 0) {
            fadeInView(binding.delayTv, duration = 1000, startDelay = 0) {
                fadeInView(binding.distractionTv, duration = 2000, startDelay = 0) {
                    fadeInView(binding.nextButton, duration = 1000, startDelay = 0)
                }
            }
        }

        binding.nextButton.setOnClickListener {
            val intent = Intent(this, DigitalDetoxFtuxActivity::class.java)
            startActivity(intent)
            // Finishing here means pressing back in the onboarding does not come back to this
            // screen.
            finish()
        }
    }

    /**
     * Alpha is reset to 0 and the view made visible before animating, so a view hidden by the
     * layout still fades in from transparent. endAction runs once the fade ends, and that is what
     * chains the next reveal.
     */
    fun fadeInView(view: View, duration: Long, startDelay: Long, endAction: (() -> Unit)? = null) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .withEndAction(endAction)
            .start()
    }
}
