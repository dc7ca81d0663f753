package com.app.flowlauncher.Utils.IconsHandler

import android.content.Context

/** Icon packs loaded so far (pack package → component → drawable name); emptied on low memory. */
class IconPackCache {
    private val iconPacks = HashMap<String, Map<String, String>>()

    @Synchronized
    fun clearCache(context: Context) {
        iconPacks.clear()
    }
}
