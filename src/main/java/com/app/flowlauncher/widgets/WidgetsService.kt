package com.app.flowlauncher.widgets

import android.content.DialogInterface
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the open widget dialogs so they can all be closed once a widget is set up. */
@Singleton
class WidgetsService @Inject constructor() {
    private val dialogs = mutableListOf<DialogInterface>()

    fun trackDialog(dialog: DialogInterface) {
        dialogs.add(dialog)
    }

    fun dismissAllWidgetDialogs() {
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
    }

    companion object {
        const val REQUEST_WIDGET_CONFIGURE = 5
    }
}
