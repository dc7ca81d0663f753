/*
 * A started service. onStartCommand sets or keeps endTime and runs tick right away. tick reposts
 * itself every second on the main looper until no time is left, then calls stopSelf. onDestroy
 * runs on every stop and is the one place that cancels ticks and stores and broadcasts the stopped
 * status. Each broadcast is limited to this app's own package.
 */
package com.app.flowlauncher.settings

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import com.app.flowlauncher.SharedPreferencesHelper

/**
 * Counts TIMER minutes down (a start without TIMER resumes), broadcasting FLOW_ZONE each second with
 * TIME_REMAINING (seconds) and POMODORO_STATUS; keeps pomodoroStatus stored; stops itself at zero.
 */
class PomodoroTimerService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 0 means no timer has been set. elapsedRealtime keeps counting through device sleep and
     * ignores wall-clock changes.
     */
    private var endTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Rounds up to whole seconds: 24,500 ms left gives (24500 + 999) / 1000 = 25, and 1 ms
            // gives 1; only when nothing is left does it reach 0.
            val remaining = (endTime - SystemClock.elapsedRealtime() + 999) / 1000
            if (remaining <= 0) {
                stopSelf()
                return
            }
            sendBroadcast(flowZone(RUNNING).putExtra("TIME_REMAINING", remaining))
            handler.postDelayed(this, 1000)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // TIMER is minutes as text; a non-numeric value leaves endTime as it was. For example,
        // "25" sets the end at now + 1,500,000 ms.
        intent?.getStringExtra("TIMER")?.toLongOrNull()?.let { endTime = SystemClock.elapsedRealtime() + it * 60_000 }
        // endTime == 0 catches a resume when no timer was ever set.
        if (intent?.getBooleanExtra("POMODORO_START", false) != true || endTime == 0L) {
            stopSelf()
            return START_NOT_STICKY
        }
        SharedPreferencesHelper(this).setPomodoroStatusStatus(RUNNING)
        // Dropping any pending tick before running keeps a second start from leaving two loops
        // posting.
        handler.removeCallbacks(tick)
        // Running at once sends the first broadcast now rather than a second later.
        tick.run()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        SharedPreferencesHelper(this).setPomodoroStatusStatus(STOPPED)
        sendBroadcast(flowZone(STOPPED))
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun flowZone(status: String) =
        Intent("FLOW_ZONE").setPackage(packageName).putExtra("POMODORO_STATUS", status)

    private companion object {
        const val RUNNING = "POMODORO_RUNNING"
        const val STOPPED = "POMODORO_STOPPED"
    }
}
