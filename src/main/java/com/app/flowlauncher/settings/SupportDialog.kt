/*
 * Bottom sheet with two contact rows. The email row opens a mail composer with the subject and
 * body already filled in. The chat row opens a web link with ACTION_VIEW. Each row dismisses the
 * sheet after trying to start its activity.
 */
package com.app.flowlauncher.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.app.flowlauncher.databinding.SupportDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Support sheet: write by email or open the chat, as the settings screen's Gmail/Telegram rows do. */
class SupportDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SupportDialogBinding.inflate(inflater, container, false)
        binding.gmailTv.setOnClickListener {
            // ACTION_SENDTO with a mailto URI offers only apps that handle mailto addresses.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@support.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "Flow Launcher: Feedback")
                .putExtra(Intent.EXTRA_TEXT, "Please describe your issue here.....")
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Please write to us at feedback@support.example", Toast.LENGTH_SHORT).show()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            dismiss()
        }
        binding.telegramTv.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/support_example")))
            dismiss()
        }
        return binding.root
    }
}
