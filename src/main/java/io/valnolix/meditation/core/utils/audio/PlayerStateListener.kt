/*
 * Playback control contract: implementers handle play, pause, stop and release requests.
 */
package io.valnolix.meditation.core.utils.audio

interface PlayerStateListener {
    fun play()
    fun pause()
    fun stop()
    fun release()
}
