package com.app.flowlauncher.digitalDetox

// How often an app was opened and when it was last opened
data class AppCounterModel(
    val packageName: String,
    var timesOpened: Int,
    var lastOpenedDate: String
)
