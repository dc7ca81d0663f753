package com.app.flowlauncher.allApps

fun getSelectedCategory(): String = "All apps"

fun getSelectedItem(): Int = 0
