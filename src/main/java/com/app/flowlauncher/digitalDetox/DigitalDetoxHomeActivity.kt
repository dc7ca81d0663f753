/*
 * Shows the digital detox home screen. It displays either an empty state or a card with the chosen
 * app count and an on/off switch, both read from SharedPreferencesHelper. The other screens and
 * the days dialog are opened without finishing this activity. onResume re-reads the stored list
 * and state, so edits made there appear on return.
 */
package com.app.flowlauncher.digitalDetox

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityDigitalDetoxHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalDetoxHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityDigitalDetoxHomeBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityDigitalDetoxHomeBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)

        binding.addImageView.setOnClickListener {
            startActivity(Intent(this, DigitalDetoxSelectAppsActivity::class.java))
        }

        // This check is repeated in onResume, which runs after onCreate anyway. The two views are
        // exact opposites: an empty list shows only the zero state.
        binding.detoxZeroState.visibility =
            if (sharedPreferencesHelper.getDetoxAppsList().isNotEmpty()) View.GONE else View.VISIBLE

        binding.detoxListCard.root.visibility =
            if (sharedPreferencesHelper.getDetoxAppsList().isEmpty()) View.GONE else View.VISIBLE

        binding.detoxListCard.editAppsTv.setOnClickListener {
            startActivity(Intent(this, DigitalDetoxSelectAppsActivity::class.java))
        }

        binding.detoxListCard.editDaysTime.setOnClickListener {
            // The dialog writes the days and times itself. The switch handler below re-reads the
            // stored state, so it does not overwrite them.
            DetoxDaysDialog().show(supportFragmentManager, "")
        }

        binding.seeHowWorks.setOnClickListener {
            val intent = Intent(this, DetoxPhilosophyActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.detoxZeroState.visibility =
            if (sharedPreferencesHelper.getDetoxAppsList().isNotEmpty()) View.GONE else View.VISIBLE
        binding.detoxListCard.root.visibility =
            if (sharedPreferencesHelper.getDetoxAppsList().isEmpty()) View.GONE else View.VISIBLE

        val list = sharedPreferencesHelper.getDetoxAppsList()
        // Built from the stored list size, so three saved apps display as "3 Apps".
        binding.detoxListCard.totalAppsTv.text = "${list.size} Apps"

        val digitalDetoxState = sharedPreferencesHelper.getDigitalDetoxState()
        // Each toggle saves a copy of the stored state that changes only isEnabled, so days and
        // times saved in DetoxDaysDialog since this resume are kept.
        binding.detoxListCard.digitalDetox.isChecked = digitalDetoxState.isEnabled
        // The listener is replaced on every resume. The switch is set before this replacement, and
        // any earlier listener that fires then only writes back the same isEnabled value it just
        // read.
        binding.detoxListCard.digitalDetox.setOnCheckedChangeListener { _, isChecked ->
            val storedState = sharedPreferencesHelper.getDigitalDetoxState()
            sharedPreferencesHelper.setDigitalDetoxState(storedState.copy(isEnabled = isChecked))
        }
    }
}
