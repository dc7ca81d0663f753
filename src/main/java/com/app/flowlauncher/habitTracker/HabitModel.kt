package com.app.flowlauncher.habitTracker

/** A daily habit; [doneDate] is the ISO date of the day it was last marked done. */
data class HabitModel(val name: String, val doneDate: String?)
