package com.app.flowlauncher.Utils

/** Told when the home pager settles after a swipe. */
interface HomeScreenEventListeners {
    fun onHomeFragmentScrolled()
}
