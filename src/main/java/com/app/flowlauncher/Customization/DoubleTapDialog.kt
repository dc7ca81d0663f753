package com.app.flowlauncher.Customization

import androidx.fragment.app.DialogFragment

/** Asks the user to enable LockAccessibilityService. */
class DoubleTapDialog : DialogFragment()
