package com.app.flowlauncher.homeScreen

import android.view.GestureDetector
import androidx.recyclerview.widget.RecyclerView

/** Gestures on the home favourites list. */
class GestureDetectorListener(
    recyclerView: RecyclerView,
    fragment: HomeScreenFragment,
    positions: IntValueCycleDataClass
) : GestureDetector.SimpleOnGestureListener()
