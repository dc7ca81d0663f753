package com.app.flowlauncher.allApps

/** The drawer's category chip last chosen, for the app's lifetime; "All apps" (0) at first. */
private var selectedCategory = "All apps"
private var selectedItem = 0

fun getSelectedCategory(): String = selectedCategory

fun getSelectedItem(): Int = selectedItem

fun setSelectedCategory(name: String, position: Int) {
    selectedCategory = name
    selectedItem = position
}
