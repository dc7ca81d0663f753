package com.app.flowlauncher.hideApps

import androidx.appcompat.app.AppCompatActivity

/** Chooses and confirms the hidden-apps passcode. */
class ChoosePrivacyPasscodeActivity : AppCompatActivity()
