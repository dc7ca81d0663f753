/*
 * Bottom sheet whose number picker offers 1 to 120 minutes and starts at 25. Its start button
 * hands the chosen number as text to HomeActivity.startPomodoro and then closes the sheet.
 */
package com.app.flowlauncher.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.PomodoroBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks for a focus duration in minutes and starts the timer. */
class PomodoroDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PomodoroBottomSheetBinding>(
            inflater, R.layout.pomodoro_bottom_sheet, container, false, null
        )
        // The picker's range bounds the duration, so no value outside 1..120 can be sent.
        binding.durationPicker.minValue = 1
        binding.durationPicker.maxValue = 120
        binding.durationPicker.value = 25
        // The sheet must be shown from a HomeActivity; any other host throws ClassCastException on
        // tap. The value is sent as a string, e.g. 25 becomes "25".
        binding.startBtn.setOnClickListener {
            (activity as HomeActivity).startPomodoro(binding.durationPicker.value.toString())
            dismiss()
        }
        return binding.root
    }
}
