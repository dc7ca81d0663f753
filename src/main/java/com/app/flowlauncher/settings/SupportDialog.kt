package com.app.flowlauncher.settings

import androidx.fragment.app.DialogFragment

/** Support contact options. */
class SupportDialog : DialogFragment()
