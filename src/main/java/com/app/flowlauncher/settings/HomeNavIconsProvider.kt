package com.app.flowlauncher.settings

import com.app.flowlauncher.R

/** Home message/call icon sets, by index: (message icon, call icon) and a background. */
object HomeNavIconsProvider {
    private val iconMap = mapOf(
        0 to Pair(R.drawable.home_nav_message_0, R.drawable.home_nav_call_0),
        1 to Pair(R.drawable.home_nav_message_1, R.drawable.home_nav_call_1),
        2 to Pair(R.drawable.home_nav_message_2, R.drawable.home_nav_call_2)
    )

    private val iconBgMap = mapOf(
        0 to R.drawable.home_nav_bg_0,
        1 to R.drawable.home_nav_bg_1,
        2 to R.drawable.home_nav_bg_2
    )

    fun getIconMap(): Map<Int, Pair<Int, Int>> = iconMap

    fun getIconBgMap(): Map<Int, Int> = iconBgMap

    /** (index, message icon, call icon); an unknown index gives set 0. */
    fun getIcons(index: Int): Triple<Int, Int, Int> {
        val key = if (iconMap.containsKey(index)) index else 0
        val icons = iconMap.getValue(key)
        return Triple(key, icons.first, icons.second)
    }
}
