/*
 * Shows a bottom sheet that sends the user to the premium screen, with texts chosen by a source
 * string. newInstance stores that source in the fragment arguments. onViewCreated reads it back
 * and swaps the texts for "digital_detox". The continue button logs a click event with the source,
 * opens PremiumActivityV2 with the same source, and closes the sheet. onCreateDialog waits for the
 * dialog to be shown before it uses the binding created in onCreateView.
 */
package com.app.flowlauncher.widgets

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.flowlauncher.R
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.billing.PremiumActivityV2
import com.app.flowlauncher.databinding.WidgetPremiumNudgeDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class WidgetPremiumNudgeDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetPremiumNudgeDialogBinding
    /**
     * Taken from Firebase when the fragment is constructed, so every click on this sheet logs
     * through the same instance.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetPremiumNudgeDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // DialogFragment calls onCreateDialog before onCreateView, so the lateinit binding is not
        // set yet here; the show listener postpones every use of binding until the dialog is
        // displayed.
        dialog.setOnShowListener { dialog ->
            val b = dialog as BottomSheetDialog
            b.setContentView(binding.root)
            (binding.root.parent as View).setBackgroundColor(
                resources.getColor(android.R.color.transparent),
            )

            // Open the sheet fully expanded, with a peek height of the whole screen
            val sheet = b.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val sheetBehavior = BottomSheetBehavior.from(sheet)
            // Uses the system display height, so on a 2400-pixel-tall screen the peek is 2400 and
            // even a collapsed sheet shows its full height.
            sheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Access the source value from the bundle
        val source = arguments?.getString("source") ?: "widget_nudge"
        // Only this exact value replaces the texts; any other source keeps the texts from the
        // layout.
        if (source == "digital_detox") {
            binding.continueBtn.text = "Unlock Premium For Free Now"
            binding.doubleTabTitle.text = "Digital Detox is Premium feature"

            binding.permissionDetails.text =
                "Get access to Digital Detox and loads of many customisation feature right now by getting one of our premium plans.\n\nOr you can also try premium for free for 7 days. Cancel anytime"
        }

        binding.continueBtn.setOnClickListener {

            val bundle = Bundle()
            // Attaching the source lets clicks be told apart by the place that opened the sheet.
            bundle.putString(AnalyticsConstants.Properties.SOURCE, source)
            firebaseAnalytics.logEvent(AnalyticsConstants.Events.PREMIUM_CLICKED, bundle)

            val intent = Intent(context, PremiumActivityV2::class.java)
            intent.putExtra("source", source)
            startActivity(intent)

            // Dismissing after the launch stops the sheet from still showing when the user comes
            // back.
            dismiss()
        }
    }

    companion object {
        // Creates the dialog with the given source in its arguments
        fun newInstance(source: String): WidgetPremiumNudgeDialog {
            val args = Bundle()
            args.putString("source", source)

            val fragment = WidgetPremiumNudgeDialog()
            fragment.arguments = args

            return fragment
        }
    }
}
