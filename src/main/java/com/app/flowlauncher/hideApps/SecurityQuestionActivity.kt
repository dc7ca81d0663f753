package com.app.flowlauncher.hideApps

import androidx.appcompat.app.AppCompatActivity

/** Sets the passcode recovery question. */
class SecurityQuestionActivity : AppCompatActivity()
