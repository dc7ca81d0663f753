package com.app.flowlauncher.digitalDetox

/** Detox schedule: times "H:mm" (24 h), days 1 = Sunday .. 7 = Saturday. */
data class DigitalDetoxState(val isEnabled: Boolean, val startTime: String, val endTime: String, val daysList: List<Int>)
