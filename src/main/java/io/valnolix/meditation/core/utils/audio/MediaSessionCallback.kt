/*
 * Session callback that resolves media items added by controllers: each item is rebuilt with its
 * URI taken from its own local configuration, and the list is returned as an already completed
 * future, so no asynchronous lookup takes place.
 */
package io.valnolix.meditation.core.utils.audio

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class MediaSessionCallback : MediaSession.Callback {
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<List<MediaItem>> {
        val updatedMediaItems = mediaItems.map {
            it.buildUpon()
                .setUri(it.localConfiguration?.uri)
                .build()
        }.toMutableList()
        return Futures.immediateFuture(updatedMediaItems)
    }

}
