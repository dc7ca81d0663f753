/*
 * Defines the drawer's row types: three single rows as objects and one class per app, so the
 * adapter can pick a layout with an exhaustive when over the sealed type.
 */
package com.app.flowlauncher.allApps

import com.app.flowlauncher.Utils.UserHandle

/** Rows of the app drawer: header, search, category chips, then apps. */
sealed class AllAppsSealedModel {
    object Header : AllAppsSealedModel()

    object Search : AllAppsSealedModel()

    object Categories : AllAppsSealedModel()

    class AppInfoModel(
        val activityInfoPackageName: String,
        val applicationInfoPackageName: String,
        val labelName: String,
        val usageTime: String,
        val category: String,
        val listTag: String,
        val usageTimeInMS: Long,
        val userHandle: UserHandle,
        val name: String
    ) : AllAppsSealedModel()
}
