/*
 * Tells the user that the payment failed and offers one button. The button opens a mail composer
 * with a fixed subject, or shows a toast with the address when nothing can send mail. The dialog
 * closes in either case. onStart then stretches the window to full width.
 */
package com.app.flowlauncher.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.databinding.BillingIssueDialogBinding

/** Explains that the store could not take the payment and offers to write to support. */
class BillingIssueDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BillingIssueDialogBinding.inflate(inflater, container, false)
        binding.writeToUs.setOnClickListener {
            try {
                // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links.
                startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:feedback@support.example")
                    putExtra(Intent.EXTRA_SUBJECT, "Flow Launcher: Payment issue")
                })
            } catch (e: ActivityNotFoundException) {
                // startActivity throws when no app handles the intent. The toast still gives the
                // address so the user can write by hand.
                Toast.makeText(requireContext(), "Please write to us at feedback@support.example", Toast.LENGTH_SHORT).show()
            }
            // Runs after either branch, so the dialog closes whether the composer opened or not.
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window only exists once the dialog has started, so the size is set here.
        // Without it the window keeps the theme's default width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(): BillingIssueDialog = BillingIssueDialog()
    }
}
