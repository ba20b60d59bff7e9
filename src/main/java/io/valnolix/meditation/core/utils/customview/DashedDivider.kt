/*
 * A view that draws a row of rounded dashes. The dash count and the lit count come from XML
 * attributes, and setActivePointCount can change the lit count later. onDraw shares out the width
 * left over after the fixed gaps evenly among the dashes.
 */
package io.valnolix.meditation.core.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.valnolix.meditation.R

/**
 * The onboarding progress bar: totalPointCount dashes across the width, the first
 * activePointCounts of them drawn white and the rest dimmed.
 */
class DashedDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var totalPointCount = 1
    private var activePointCounts = 0

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
    }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white30)
    }

    init {
        // Without the attributes the defaults give one dim dash; recycle hands the typed array
        // back once both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.DashedDivider).apply {
            totalPointCount = getInt(R.styleable.DashedDivider_totalPointCount, 1)
            activePointCounts = getInt(R.styleable.DashedDivider_activePointCounts, 0)
            recycle()
        }
    }

    fun setActivePointCount(count: Int) {
        activePointCounts = count
        // invalidate redraws with the new count. A count above the total lights every dash; 0 or
        // less lights none.
        invalidate()
    }

    /**
     * The gap between dashes is twice the view's height; each dash has rounded ends.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalPointCount <= 0) return
        val gap = height * 2f
        // Example: width 300, height 4 and 3 dashes give a gap of 8 and dashes about 94.7 wide,
        // starting at 0, 102.7 and 205.3, so the last one ends at 300.
        val dashWidth = (width - gap * (totalPointCount - 1)) / totalPointCount
        val radius = height / 2f
        for (i in 0 until totalPointCount) {
            val left = i * (dashWidth + gap)
            val paint = if (i < activePointCounts) activePaint else inactivePaint
            canvas.drawRoundRect(left, 0f, left + dashWidth, height.toFloat(), radius, radius, paint)
        }
    }
}
