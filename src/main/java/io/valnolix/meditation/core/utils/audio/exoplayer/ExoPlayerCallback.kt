/*
 * Lets a caller react when the loaded item finishes playing.
 */
package io.valnolix.meditation.core.utils.audio.exoplayer

interface ExoPlayerCallback {
    fun onExoPlayerEnded()
}
