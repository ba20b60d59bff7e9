/*
 * Pulses and rotates an audio visualizer in step with the foreground ExoPlayer, using amplitude
 * samples of the current meditation's track. setupVisualizerListener swaps in a fresh player
 * listener. When the player becomes ready, that listener loads samples on an IO thread, from the
 * downloaded file if there is one or else from the audio URL, and splits them into one chunk per
 * 500 ms before calling play on the main thread. play starts a loop that maps the playback
 * position to a chunk and scales the view by that chunk's average. pause, stop and release end the
 * loop, and pause also resets the scale.
 */
package io.valnolix.meditation.core.utils.mainactivity

import android.content.Context
import android.util.Log
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import io.valnolix.meditation.core.utils.audio.PlayerStateListener
import io.valnolix.meditation.core.utils.audio.download.HttpFileDownloader
import io.valnolix.meditation.core.utils.customview.AudioAnimationVisualizer
import io.valnolix.meditation.data.local.SharedPreferences
import io.valnolix.meditation.data.model.MeditationModel
import io.valnolix.meditation.di.ExoPlayerQualifier
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioVisualizerManager @Inject constructor(
    @ExoPlayerQualifier.ForegroundPlayer private val exoPlayer: ExoPlayer,
    private val coroutineScope: CoroutineScope,
    private val sharedPreferences: SharedPreferences
) : PlayerStateListener {

    /**
     * Null until setupVisualizerListener runs; play returns early while it is null.
     */
    private var audioAnimationVisualizer: AudioAnimationVisualizer? = null
    // Filled on an IO thread while the polling loop reads it on the main thread.
    private val amplitudeList: MutableList<IntArray> = CopyOnWriteArrayList()
    private var pollingJob: Job? = null
    private var playerListener: Player.Listener? = null

    // Splits the array into `parts` chunks; the first `remainder` chunks get one extra element.
    private fun divideList(array: IntArray, parts: Int): ArrayList<IntArray> {
        // Example: 10 samples split into 3 parts gives part 3 and remainder 1, so the chunks cover
        // 0..4, 4..7 and 7..10.
        val part = array.size / parts
        val remainder = array.size % parts
        val chunks = ArrayList<IntArray>(parts)

        var s = 0
        for (i in 0 until parts) {
            val e = s + part + if (i < remainder) 1 else 0
            chunks.add(array.copyOfRange(s, e))
            s = e
        }

        return chunks
    }

    /**
     * Returns 0 for an index past the loaded chunks, including before any samples have arrived.
     */
    private fun getAverageAmplitude(position: Int): Float {
        return if (position < amplitudeList.size && amplitudeList.isNotEmpty()) {
            amplitudeList[position].average().toFloat()
        } else {
            0f
        }
    }

    private fun updateAmplitude() {
        if (exoPlayer.isPlaying && amplitudeList.isNotEmpty()) {
            // One amplitude chunk per 500 ms of playback
            val index =
                (exoPlayer.currentPosition / 500).toInt()
            // Example: at 1750 ms the index is 3, the fourth chunk; positions beyond the last
            // chunk leave the view unchanged.
            if (index < amplitudeList.size) {
                // An average of 12.5 becomes 50f handed to the view.
                val amplitude =
                    getAverageAmplitude(index) * 4
                audioAnimationVisualizer?.adjustImageSize(amplitude)
            }
        }
    }

    override fun play() {
        if (audioAnimationVisualizer == null) {
            Log.e(TAG, "audioAnimationVisualizer not initialized. Initializing")
            return
        }

        audioAnimationVisualizer?.resumeRotationAnimate()
        // One 500 ms polling loop at a time in the shared scope: a new call replaces the running one.
        pollingJob?.cancel()
        pollingJob = coroutineScope.launch {
            while (isActive) {
                updateAmplitude()
                delay(500L)
            }
        }
    }

    override fun release() {
        // Cancels the injected scope itself, not just the loop, so any later launch in it starts
        // already cancelled.
        coroutineScope.cancel()
    }

    override fun pause() {
        pollingJob?.cancel()
        // Resetting after the cancel keeps the view from holding the size of the last chunk.
        audioAnimationVisualizer?.resetScale()
    }

    override fun stop() {
        Log.d(TAG, "STOP")
        // Unlike pause, this leaves the scale and rotation as they are.
        pollingJob?.cancel()
    }

    fun setupVisualizerListener(
        context: Context,
        meditation: MeditationModel,
        audioAnimationVisualizer: AudioAnimationVisualizer
    ) {
        this.audioAnimationVisualizer = audioAnimationVisualizer
        // The samples and the listener of the meditation opened before belong to its track.
        amplitudeList.clear()
        playerListener?.let { exoPlayer.removeListener(it) }

        playerListener = object : Player.Listener {
            // STATE_READY can fire more than once; the empty-list check loads the samples only
            // once per meditation.
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // Duration in milliseconds is cut to whole seconds: 90500 ms gives 90, so 180
                    // chunks.
                    val totalDurationInSeconds = exoPlayer.duration / 1000
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            if (amplitudeList.isEmpty()) {
                                val path = sharedPreferences.getPath(meditation.id)

                                // Two chunks per second, matching the 500 ms update interval
                                if (HttpFileDownloader.checkIsDownloaded(path)) {
                                    AmplitudeOptions.getSampleFrom(context, File(path)) { list ->
                                        val size = (totalDurationInSeconds * 2).toInt()
                                        amplitudeList.addAll(divideList(list, size))
                                    }

                                } else {
                                    AmplitudeOptions.getSampleFrom(
                                        context, meditation.audioUrl
                                    ) { list ->
                                        val size = (totalDurationInSeconds * 2).toInt()
                                        amplitudeList.addAll(divideList(list, size))
                                    }
                                }


                            }
                            // Runs whether or not samples were just loaded, and on the main thread
                            // because play touches the view.
                            withContext(Dispatchers.Main) {
                                play()
                            }
                        } catch (e: Exception) {
                            Log.e("VisualizerManager", "error: ${e.message} ")
                        }

                    }
                }
            }
        }
        // Added only after the old listener is removed, so each manager keeps at most one listener
        // on the player.
        exoPlayer.addListener(playerListener!!)
    }

    companion object {
        private const val TAG = "AudioVisualizerManager"
    }
}
