package com.app.flowlauncher.allApps

/** A drawer category chip; priority -1 hides it. */
class AppCategoryModel(val name: String, val priority: Int, val icon: Int)
