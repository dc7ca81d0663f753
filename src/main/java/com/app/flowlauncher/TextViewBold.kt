/*
 * A text view that, once its layout attributes are applied, switches its current typeface to the
 * bold style of the same family.
 */
package com.app.flowlauncher

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view in the bold typeface. */
class TextViewBold @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
