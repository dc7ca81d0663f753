/*
 * Bottom sheet listing three numbered steps: only the first reacts to taps, opening the app's
 * store page, while the other two only show text. onCreateView inflates the binding,
 * onCreateDialog re-attaches that root when the sheet is shown and clears its container
 * background, and onViewCreated fills each step's title and number.
 */
package com.app.flowlauncher

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.flowlauncher.databinding.PromoEntryDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PromoEntryDialog :BottomSheetDialogFragment() {
    private lateinit var binding: PromoEntryDialogBinding

    companion object {
        /**
         * Takes no arguments, so the fragment holds no state beyond its binding.
         */
        fun newInstance(): PromoEntryDialog {
            return  PromoEntryDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromoEntryDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs after onCreateView, so binding is already set when its root is attached here.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.setContentView(binding.root)

            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stepOneLayout.apply {
            val text = getString(R.string.rate_the_app)
            val spannableString = SpannableString(text)
            // Precondition: the string resource must contain this phrase, because indexOf gives -1
            // otherwise and setSpan would then throw. The color runs from the phrase to the end of
            // the text.
            val firstIndex = text.indexOf("Rate now")
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#F58D76")),
                firstIndex,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title.text = spannableString
            stepNo.text = "1"
            // Only this step is clickable; the others show text only.
            root.setOnClickListener {
                rateUsDialog()
            }
        }
        binding.stepTwoLayout.apply {
            val text = getString(R.string.share_proof)
            val spannableString = SpannableString(text)
            // The same precondition holds here: the searched text must occur in the resource
            // string.
            val firstIndex = text.indexOf("promo@launcher.example")
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#F58D76")),
                firstIndex,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title.text = spannableString
            stepNo.text = "2"
        }
        binding.stepThreeLayout.apply {
            title.text = getString(R.string.get_promo)
            stepNo.text = "3"
        }
    }

    private fun rateUsDialog() {
        // The market scheme is handled by a store app; if none is installed, startActivity throws
        // and the catch falls back to a web URL.
        val uri = Uri.parse("market://details?id=${requireContext().packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY drops the store screen from history once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // If no app can open this web URL either, the exception is not caught here.
            startActivity((Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}&hl=en_IN"))))
        }
    }
}
