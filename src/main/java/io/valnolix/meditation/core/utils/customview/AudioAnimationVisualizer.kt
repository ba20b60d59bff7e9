/*
 * An image view with two separate animations. One is the rotation ObjectAnimator kept in
 * rotationAnimator; the other is a scale run through the view's animate(). resumeRotationAnimate
 * and resetScale start and hold the rotation. adjustImageSize and resetScale set the scale, and
 * each new animate() call takes over from a scale change still running.
 */
package io.valnolix.meditation.core.utils.customview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * The player's pattern image: it turns slowly while playing and grows with the track's amplitude,
 * as AudioVisualizerManager reports it every 500 ms.
 */
class AudioAnimationVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Created on the first resume; one full turn every ROTATION_DURATION ms, repeated forever.
     */
    private var rotationAnimator: ObjectAnimator? = null

    fun setImageForAnimation(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    /**
     * The amplitude is the chunk's average (0-100 per sample) times four, so 0-400 maps to a scale
     * of 1.0-1.4. The change is animated over the 500 ms until the next update.
     */
    fun adjustImageSize(amplitude: Float) {
        // Example: amplitude 200 gives 1 + 200 / 400 * 0.4 = 1.2. Values below 0 or above 400 are
        // clamped first, so the scale stays within 1.0-1.4.
        val scale = 1f + amplitude.coerceIn(0f, MAX_AMPLITUDE) / MAX_AMPLITUDE * MAX_EXTRA_SCALE
        animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(SCALE_DURATION)
            .start()
    }

    /**
     * Starts the turning on the first call and continues it from where it stopped afterwards.
     */
    fun resumeRotationAnimate() {
        // Made once and kept in the field, so later calls reuse the same animator and its paused
        // angle.
        val animator = rotationAnimator ?: ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f).apply {
            duration = ROTATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            rotationAnimator = this
        }
        // A paused animator resumes where it stopped, one never started is started, and a running
        // one is left alone.
        if (animator.isPaused) {
            animator.resume()
        } else if (!animator.isStarted) {
            animator.start()
        }
    }

    /**
     * Brings the image back to its own size and holds the turning, for a paused track.
     */
    fun resetScale() {
        // Null before the first resume, so there is nothing to hold then.
        rotationAnimator?.pause()
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(SCALE_DURATION)
            .start()
    }

    companion object {
        private const val MAX_AMPLITUDE = 400f
        private const val MAX_EXTRA_SCALE = 0.4f
        private const val SCALE_DURATION = 500L
        /**
         * 60000 ms is one turn per minute.
         */
        private const val ROTATION_DURATION = 60000L
    }
}
