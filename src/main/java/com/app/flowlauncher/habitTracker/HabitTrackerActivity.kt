package com.app.flowlauncher.habitTracker

import androidx.appcompat.app.AppCompatActivity

/** Daily habits, marked done per day. */
class HabitTrackerActivity : AppCompatActivity()
