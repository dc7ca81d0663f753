package com.app.flowlauncher.billing

import androidx.fragment.app.DialogFragment

/** Explains what to do when the store refuses a purchase. */
class BillingIssueDialog : DialogFragment() {
    companion object {
        fun newInstance(): BillingIssueDialog = BillingIssueDialog()
    }
}
