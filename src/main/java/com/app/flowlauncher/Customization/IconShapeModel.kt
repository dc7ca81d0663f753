package com.app.flowlauncher.Customization

import androidx.annotation.DrawableRes

/** An icon shape choice shown with two sample icons. */
class IconShapeModel(@DrawableRes val firstIcon: Int, @DrawableRes val secondIcon: Int, val title: String)
