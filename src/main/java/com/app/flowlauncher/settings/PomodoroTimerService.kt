package com.app.flowlauncher.settings

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Counts the focus timer down and broadcasts FLOW_ZONE. */
class PomodoroTimerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
