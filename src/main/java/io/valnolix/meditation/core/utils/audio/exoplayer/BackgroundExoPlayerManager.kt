/*
 * Plays a second, background track under the foreground track and fades its volume in at the start
 * and out near the end. setupPlayer loads the item through the base class with notifications off,
 * sets a starting volume, clears the once-per-track flag and starts a 10-second fade-in. When the
 * fade-in ends, a coroutine polls the foreground player once a second. When 10 seconds or less of
 * the foreground track remain, it starts a 10-second fade-out and stops polling. The foreground
 * player is only read here, for its position and duration.
 */
package io.valnolix.meditation.core.utils.audio.exoplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import io.valnolix.meditation.di.ExoPlayerQualifier
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BackgroundExoPlayerManager @Inject constructor(
    @ExoPlayerQualifier.BackgroundPlayer private val backgroundExoPlayer: ExoPlayer,
    @ExoPlayerQualifier.ForegroundPlayer private val foregroundExoPlayer: ExoPlayer,
    futureController: ListenableFuture<MediaController>,
    listener: Player.Listener,
    private val coroutineScope: CoroutineScope
) : ExoPlayerManager(backgroundExoPlayer, futureController, listener, false) {

    /**
     * Read and set by the polling coroutine and cleared by setupPlayer, so the loop starts the
     * fade-out only once.
     */
    private var hasAnimatedVolumeDecrease = false

    private fun fadeVolumeDecrease() {
        // Lowers the background volume from 0.1 to 0.0 over 10000 ms; no end listener is attached,
        // so nothing runs after the fade-out.
        ValueAnimator.ofFloat(0.1f, 0.0f).apply {
            duration = 10000
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                backgroundExoPlayer.volume = animatedValue
            }
            start()
        }
    }

    private fun fadeVolumeIncrease() {
        val foregroundExoPlayerTime = foregroundExoPlayer.currentPosition

        // The fade-in only happens within the foreground track's first 10 seconds. For example, at
        // 12000 ms it returns, leaving the volume set by setupPlayer and never starting the
        // polling loop.
        if (foregroundExoPlayerTime > 10000)
            return

        ValueAnimator.ofFloat(0.0f, 0.1f).apply {
            duration = 10000
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                backgroundExoPlayer.volume = animatedValue
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Polling starts only when the fade-in finishes, about 10 seconds after
                    // setupPlayer, so the fade-out cannot start during the fade-in.
                    schedulePlayerCurrentPosition()
                }
            })
            start()
        }
    }

    private fun schedulePlayerCurrentPosition() {
        coroutineScope.launch {
            while (isActive) {
                // For example, a duration of 600000 and a position of 591000 leave 9000 ms, which
                // is within the 10000 threshold.
                val remainingTime = foregroundExoPlayer.duration - foregroundExoPlayer.currentPosition
                if (remainingTime <= 10000 && !hasAnimatedVolumeDecrease) {
                    fadeVolumeDecrease()
                    // Reset by the next setupPlayer, so the fade-out happens at most once per track.
                    hasAnimatedVolumeDecrease = true
                    break
                }
                // With one check per second, the fade-out can start up to a second after the
                // 10-second mark.
                delay(1000)
            }
        }
    }

    override fun setupPlayer(
        mediaItem: MediaItem,
        play: Boolean,
        endCallback: ExoPlayerCallback?
    ) {
        // Sets and prepares the background item; because showNotifications is false, the media
        // controller is never used.
        super.setupPlayer(mediaItem, play, endCallback)
        // Applied after super.setupPlayer; the fades overwrite it with values in 0.0–0.1.
        backgroundExoPlayer.volume = 0.4028f
        hasAnimatedVolumeDecrease = false
        fadeVolumeIncrease()
    }
}
