/*
 * Offers a fixed list of recovery questions in a spinner beside an answer field. Saving needs a
 * non-blank answer. It stores the chosen question's text and the trimmed answer, then opens the
 * hidden-apps picker and finishes. EnterPrivacyPasscode later shows that question and checks the
 * answer against it.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivitySecurityQuestionBinding

/** Sets the passcode recovery question and its answer, then opens the hidden-apps picker. */
class SecurityQuestionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySecurityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.questionSpinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, QUESTIONS)
        binding.saveBtn.setOnClickListener {
            val answer = binding.answerEt.text.toString().trim()
            // A blank answer stops the save and keeps the user on this screen.
            if (answer.isEmpty()) {
                Toast.makeText(this, "Please write an answer", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val preferences = SharedPreferencesHelper(this)
            // The question text itself is stored, not its index, so EnterPrivacyPasscode can show
            // it directly.
            preferences.setRecoveryQuestion(binding.questionSpinner.selectedItem as String)
            // Saved trimmed; the check later ignores case.
            preferences.setRecoveryAnswer(answer)
            startActivity(Intent(this, SelectHiddenAppsActivity::class.java))
            finish()
        }
    }

    private companion object {
        /**
         * The spinner lists these in this order, and the first one is selected until the user
         * picks another.
         */
        val QUESTIONS = listOf(
            "What was the name of your first pet?",
            "In which city were you born?",
            "What was your childhood nickname?"
        )
    }
}
