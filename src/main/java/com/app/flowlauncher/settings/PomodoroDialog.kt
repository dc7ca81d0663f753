package com.app.flowlauncher.settings

import androidx.fragment.app.DialogFragment

/** Asks for a focus duration and starts the timer. */
class PomodoroDialog : DialogFragment()
