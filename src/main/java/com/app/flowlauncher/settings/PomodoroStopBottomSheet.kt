package com.app.flowlauncher.settings

import androidx.fragment.app.DialogFragment

/** Confirms stopping the running focus timer. */
class PomodoroStopBottomSheet : DialogFragment()
