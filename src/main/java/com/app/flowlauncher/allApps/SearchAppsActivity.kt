package com.app.flowlauncher.allApps

import androidx.appcompat.app.AppCompatActivity

/** Searches installed apps by name. */
class SearchAppsActivity : AppCompatActivity()
