package com.app.flowlauncher.homeScreen

/** Previous and current first-visible positions of the favourites list. */
data class IntValueCycleDataClass(val previous: Int, val current: Int)
