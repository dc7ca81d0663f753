package com.app.flowlauncher.hideApps

import androidx.appcompat.app.AppCompatActivity

/** Asks for the hidden-apps passcode. */
class EnterPrivacyPasscode : AppCompatActivity()
