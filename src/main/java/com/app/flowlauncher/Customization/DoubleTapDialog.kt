/*
 * Shows the double-tap permission sheet, whose continue button opens the system accessibility
 * settings so the user can turn on the lock service, then closes the sheet.
 */
package com.app.flowlauncher.Customization

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.DoubleTapPermissionDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Explains what LockAccessibilityService does and opens the accessibility settings to enable it. */
class DoubleTapDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DoubleTapPermissionDialogBinding.inflate(inflater, container, false)
        binding.continueBtn.setOnClickListener {
            // startActivity goes through the fragment's host, so it runs while the sheet is still
            // attached, before dismiss.
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            dismiss()
        }
        return binding.root
    }
}
