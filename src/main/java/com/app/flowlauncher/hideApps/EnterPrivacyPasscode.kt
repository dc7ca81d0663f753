/*
 * Unlocks the hidden-apps picker when the typed passcode, read as a number, equals the stored one.
 * A wrong entry clears the field and shows a toast. The forgot link opens a dialog with the stored
 * recovery question. A matching answer leads to choosing a new passcode. Both ways out go through
 * openAndFinish, so this screen leaves the back stack.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityEnterPrivacyPasscodeBinding
import com.app.flowlauncher.databinding.AnswerSecurityDialogBinding

/** Asks for the hidden-apps passcode; a forgotten one is replaced after the recovery answer. */
class EnterPrivacyPasscode : AppCompatActivity() {

    /**
     * Set first in onCreate; the click handlers and askRecoveryQuestion rely on it.
     */
    private lateinit var preferences: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = SharedPreferencesHelper(this)
        val binding = ActivityEnterPrivacyPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.unlockBtn.setOnClickListener {
            val passcode = binding.passcodeEt.text.toString()
            // The length check runs first, so toInt is reached only for four-character input.
            // Comparing numbers means "0042" matches a stored 42, as saved by
            // ChoosePrivacyPasscodeActivity.
            if (passcode.length == 4 && passcode.toInt() == preferences.getPrivacyPasscode()) {
                openAndFinish(SelectHiddenAppsActivity::class.java)
            } else {
                // Clears the field after a failed try, so the next attempt starts empty.
                binding.passcodeEt.text.clear()
                Toast.makeText(this, "Wrong passcode", Toast.LENGTH_SHORT).show()
            }
        }
        binding.forgotPasscodeTv.setOnClickListener { askRecoveryQuestion() }
    }

    // The right answer (case and outer spaces aside) lets the user choose a new passcode.
    private fun askRecoveryQuestion() {
        val binding = AnswerSecurityDialogBinding.inflate(layoutInflater)
        binding.questionTv.text = preferences.getRecoveryQuestion()
        // show both builds and displays the dialog; the reference is kept so a right answer can
        // dismiss it.
        val dialog = AlertDialog.Builder(this).setView(binding.root).show()
        binding.submitBtn.setOnClickListener {
            // SecurityQuestionActivity trims the answer before storing it, so trimming here makes
            // both sides match.
            val answer = binding.answerEt.text.toString().trim()
            if (answer.equals(preferences.getRecoveryAnswer(), ignoreCase = true)) {
                dialog.dismiss()
                // The new passcode flow goes on to SecurityQuestionActivity, so the recovery
                // question is set again afterwards.
                openAndFinish(ChoosePrivacyPasscodeActivity::class.java)
            } else {
                Toast.makeText(this, "Wrong answer", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Finishing after the start keeps this screen off the back stack.
     */
    private fun openAndFinish(screen: Class<*>) {
        startActivity(Intent(this, screen))
        finish()
    }
}
