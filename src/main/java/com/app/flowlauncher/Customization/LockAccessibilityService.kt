package com.app.flowlauncher.Customization

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/** Locks the screen on the launcher's double tap. */
class LockAccessibilityService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
