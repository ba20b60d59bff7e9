// Stand-in for BlurView (eightbitlab.com.blurview, not served here): a FrameLayout that blurs nothing; it paints its
// overlay colour over its own area (background), under the children it holds. The setup calls chain on the view itself.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var overlay: Int = Color.TRANSPARENT
    private var blurEnabled: Boolean = true

    /**
     * Ignores its arguments, as do the three setters below.
     */
    fun setupWith(rootView: ViewGroup, algorithm: RenderScriptBlur): BlurView = this

    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurView = this

    fun setBlurRadius(radius: Float): BlurView = this

    fun setBlurAutoUpdate(enabled: Boolean): BlurView = this

    fun setOverlayColor(overlayColor: Int): BlurView {
        overlay = overlayColor
        invalidate()
        return this
    }

    fun setBlurEnabled(enabled: Boolean): BlurView {
        blurEnabled = enabled
        invalidate()
        return this
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Paints only the flat overlay colour; the library blurs the content behind first.
        if (blurEnabled) canvas.drawColor(overlay)
        super.dispatchDraw(canvas)
    }
}
