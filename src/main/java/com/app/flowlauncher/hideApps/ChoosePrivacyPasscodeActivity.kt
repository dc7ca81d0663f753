/*
 * Asks for a four-character passcode, then swaps in a confirmation layout inside the same
 * activity. When the second entry matches, the passcode is stored as a number and the recovery
 * question screen opens. The activity then finishes. A wrong length or a mismatch only shows a
 * toast and keeps the current step.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityChoosePrivacyPasscodeBinding
import com.app.flowlauncher.databinding.ActivityConfirmYourPasscodeBinding

/** Chooses and confirms the hidden-apps passcode, then goes on to the recovery question. */
class ChoosePrivacyPasscodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChoosePrivacyPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.nextBtn.setOnClickListener {
            val passcode = binding.passcodeEt.text.toString()
            // Exactly four characters are needed; any other length only shows the toast.
            if (passcode.length == 4) {
                confirmPasscode(passcode)
            } else {
                Toast.makeText(this, "Enter a 4 digit passcode", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The confirmation screen replaces the first one; a different passcode is refused.
    private fun confirmPasscode(passcode: String) {
        val binding = ActivityConfirmYourPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmBtn.setOnClickListener {
            // Compares the two entries as text, so they must match character for character.
            if (binding.confirmPasscodeEt.text.toString() == passcode) {
                // Stored as an Int, so leading zeros drop: "0042" is saved as 42.
                SharedPreferencesHelper(this).setPrivacyPasscode(passcode.toInt())
                startActivity(Intent(this, SecurityQuestionActivity::class.java))
                // Finishing means Back from the next screen does not return here.
                finish()
            } else {
                Toast.makeText(this, "Passcodes do not match", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
