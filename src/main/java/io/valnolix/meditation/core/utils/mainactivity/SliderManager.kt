/*
 * Keeps a Material slider and two time labels in step with the foreground ExoPlayer and lets the
 * user seek by dragging. setupSliderListeners must run first: it stores the views the lateinit
 * fields hold, then registers the player listener, the slider listeners and a one-second polling
 * coroutine, all of which read those views. isUserSeeking is shared state: touch callbacks set and
 * clear it, and the poller skips updates while it is true so it does not pull the thumb away
 * mid-drag. Slider values are in seconds, while the player and formatTime use milliseconds.
 */
package io.valnolix.meditation.core.utils.mainactivity

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.slider.Slider
import io.valnolix.meditation.core.extentions.dpToPx
import io.valnolix.meditation.di.ExoPlayerQualifier
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SliderManager @Inject constructor(
    @ExoPlayerQualifier.ForegroundPlayer private val exoPlayer: ExoPlayer,
    private val coroutineScope: CoroutineScope
) {

    private lateinit var totalTimeTextView: TextView
    private lateinit var slider: Slider
    private lateinit var currentTimeTextView: TextView
    /**
     * Starts at -1f, below the 0-based range set on STATE_READY, so the first user change is never
     * taken as a repeat.
     */
    private var lastChangeValue = -1f
    var isUserSeeking = false
    private var stopwatchJob: Job? = null

    private fun addChangeListener() {
        slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser && lastChangeValue != value) {
                lastChangeValue = value

                isUserSeeking = true
                seekTo(value)
            }
            // Runs on every change so the label follows the thumb; for example 75.0 s times 1000
            // gives 75000 ms, shown as "01:15".
            currentTimeTextView.text = formatTime((value * 1000).toLong())
        }
    }

    private fun addPlaybackListener() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    // Integer division drops the fraction, for example 125900 ms becomes 125 s,
                    // which is why the poller can see positions past valueTo.
                    val duration = exoPlayer.duration / 1000
                    slider.valueFrom = 0f
                    slider.valueTo = duration.toFloat()
                    totalTimeTextView.text = formatTime(exoPlayer.duration)
                } else if (playbackState == Player.STATE_ENDED) {
                    slider.value = 0f
                }
            }
        })
    }

    private fun addTouchListener() {
        slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // Set before the drag so the poller stops writing to the slider.
                isUserSeeking = true
                animateTrackHeight(slider, slider.context.dpToPx(16))
            }

            override fun onStopTrackingTouch(slider: Slider) {
                isUserSeeking = false
                // Seeks once on release, using the final thumb value.
                seekTo(slider.value)
                animateTrackHeight(slider, slider.context.dpToPx(2))
            }
        })
    }

    private fun animateTrackHeight(slider: Slider, targetHeight: Int) {
        // Animates from the current height to the target over 200 ms; requestLayout on each frame
        // makes the slider measure the new height.
        val animator = ValueAnimator.ofInt(slider.trackHeight, targetHeight)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            slider.trackHeight = animation.animatedValue as Int
            slider.requestLayout()
        }
        animator.start()
    }

    private fun formatTime(timeMs: Long): String {
        // For example 754000 ms gives 754 s, which is 12 minutes and 34 seconds, or "12:34";
        // minutes are not capped, so an hour shows as "60:00".
        val minutes = (timeMs / 1000) / 60
        val seconds = (timeMs / 1000) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun seekTo(position: Float) {
        exoPlayer.seekTo(position.toLongMillis())
        // Reads the position back from the player, so the thumb shows where playback actually
        // landed rather than the requested value.
        slider.value = exoPlayer.currentPosition.toFloatSeconds()
    }

    private fun setupStopwatch() {
        // One stopwatch at a time: the one started for the meditation opened before is replaced.
        stopwatchJob?.cancel()
        stopwatchJob = coroutineScope.launch {
            while (isActive) {
                if (!isUserSeeking) {
                    val position = exoPlayer.currentPosition.toFloatSeconds() // Перевод в секунды
                    // Because valueTo is truncated, the position can pass it near the end. The
                    // slider is then pinned to valueTo and polling goes on for a replay or seek.
                    if (position <= slider.valueTo) {
                        slider.value = position
                        currentTimeTextView.text = formatTime(exoPlayer.currentPosition)
                    } else {
                        slider.value = slider.valueTo
                    }
                }
                delay(1000)
            }
        }
    }

    fun setupSliderListeners(
        slider: Slider,
        totalTimeTextView: TextView,
        currentTimeTextView: TextView,
    ) {
        this.slider = slider
        this.totalTimeTextView = totalTimeTextView
        this.currentTimeTextView = currentTimeTextView

        // The views are assigned first because every listener and the poller read the lateinit
        // fields.
        addPlaybackListener()
        addChangeListener()
        addTouchListener()
        setupStopwatch()
    }

}
