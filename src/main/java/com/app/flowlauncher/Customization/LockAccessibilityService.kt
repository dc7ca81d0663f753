package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent

/** Locks the screen on the launcher's double tap: a start with the com.flowlauncher.LOCK action. */
class LockAccessibilityService : AccessibilityService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "com.flowlauncher.LOCK") performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
