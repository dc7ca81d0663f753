/*
 * Bottom sheet with a single stop button that calls HomeActivity.stopPomodoro and then dismisses
 * itself; it keeps no state of its own.
 */
package com.app.flowlauncher.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.PomodoroStopBottomSheetBinding
import com.app.flowlauncher.homeScreen.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Confirms stopping the running focus timer. */
class PomodoroStopBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PomodoroStopBottomSheetBinding>(
            inflater, R.layout.pomodoro_stop_bottom_sheet, container, false, null
        )
        // The host must be a HomeActivity, or the tap throws ClassCastException. The sheet closes
        // only after the stop call returns.
        binding.stopBtn.setOnClickListener {
            (activity as HomeActivity).stopPomodoro()
            dismiss()
        }
        return binding.root
    }
}
