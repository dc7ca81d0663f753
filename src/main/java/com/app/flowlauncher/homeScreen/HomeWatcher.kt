/*
 * Turns the close-system-dialogs broadcast into onHomePressed calls on the single listener that
 * has been set. startWatch registers one receiver on the application context. When the given
 * context is a LifecycleOwner, startWatch also adds an observer that calls stopWatch on
 * ON_DESTROY, which unregisters the receiver and drops the listener. The receiver reads the
 * listener field on each broadcast, so a listener set after startWatch still gets calls.
 */
package com.app.flowlauncher.homeScreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports home-key presses (the system's close-dialogs broadcast with reason "homekey"). The
 * receiver lives on the application context and is removed when the owning activity is destroyed.
 */
class HomeWatcher(private val context: Context) {
    /**
     * Read at each broadcast and cleared by stopWatch.
     */
    private var listener: OnHomePressedListener? = null
    private var receiver: BroadcastReceiver? = null

    fun setOnHomePressedListener(listener: OnHomePressedListener) {
        this.listener = listener
    }

    fun startWatch() {
        // A second startWatch while a receiver exists returns here, so only one receiver is ever
        // registered at a time.
        if (receiver != null) return
        val homeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Any other reason, or a missing extra, is ignored.
                if (intent?.getStringExtra("reason") == "homekey") listener?.onHomePressed()
            }
        }
        receiver = homeReceiver
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        val appContext = context.applicationContext
        // The export flag argument exists from API 33 (TIRAMISU); older versions use the
        // two-argument register call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(homeReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            appContext.registerReceiver(homeReceiver, filter)
        }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stopWatch()
        })
    }

    private fun stopWatch() {
        // Unregisters through the same application context it was registered on.
        receiver?.let { context.applicationContext.unregisterReceiver(it) }
        receiver = null
        listener = null
    }
}
