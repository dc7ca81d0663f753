package com.app.flowlauncher.homeScreen

/** Previous and current first-visible positions of the favourites list. */
data class IntValueCycleDataClass(var previous: Int, var current: Int)
