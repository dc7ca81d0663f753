package com.app.flowlauncher.digitalDetox

import androidx.appcompat.app.AppCompatActivity

/** Picks the apps the detox schedule applies to. */
class DigitalDetoxSelectAppsActivity : AppCompatActivity()
