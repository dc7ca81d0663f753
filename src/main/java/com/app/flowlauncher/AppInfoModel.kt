package com.app.flowlauncher

import com.app.flowlauncher.Utils.UserHandle

/** A launchable app as stored in the preferences; name is the launch activity's class name. */
data class AppInfoModel(
    var activityInfoPackageName: String = "",
    var applicationInfoPackageName: String = "",
    var labelName: String = "",
    var usageTime: String = "",
    var category: String = "",
    var listTag: String = "",
    var usageTimeInMS: Long = 0L,
    var userHandle: UserHandle? = null,
    var name: String = ""
)
