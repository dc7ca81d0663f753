package com.app.flowlauncher.homeScreen

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pages stay in place and cross-fade; a page fully off screen is hidden so it takes no touches. */
class FadeHorizontalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = abs(position)
        page.translationX = -position * page.width
        page.translationZ = -distance
        page.alpha = (1 - distance).coerceIn(0f, 1f)
        page.visibility = if (distance >= 1f) View.INVISIBLE else View.VISIBLE
    }
}
