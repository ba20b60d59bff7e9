/*
 * Sets the typeface both when the text is drawn and when it is measured, so line breaks and widths
 * match the drawn glyphs. Size and color are left as they are.
 */
package io.valnolix.meditation.core.utils.customview

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text with the given typeface (a font loaded from resources).
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
