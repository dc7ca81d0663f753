package com.app.flowlauncher.Utils.IconsHandler

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/** Icon packs loaded so far (pack package → component → drawable name); emptied on low memory. */
class IconPackCache {
    private val iconPacks = HashMap<String, Map<String, String>>()

    /** The pack's appfilter.xml, from its xml resources or else its assets, read once. */
    @Synchronized
    fun getAppFilter(context: Context, packName: String): Map<String, String> = iconPacks.getOrPut(packName) {
        val res = context.packageManager.getResourcesForApplication(packName)
        val id = res.getIdentifier("appfilter", "xml", packName)
        val parser = if (id != 0) res.getXml(id) else Xml.newPullParser().apply { setInput(res.assets.open("appfilter.xml"), null) }
        val filter = HashMap<String, String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG || parser.name != "item") continue
            val component = parser.getAttributeValue(null, "component") ?: continue
            filter[component] = parser.getAttributeValue(null, "drawable") ?: continue
        }
        filter
    }

    @Synchronized
    fun clearCache(context: Context) {
        iconPacks.clear()
    }
}
