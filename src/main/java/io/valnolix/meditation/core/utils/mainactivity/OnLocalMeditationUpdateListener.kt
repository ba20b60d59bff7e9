/*
 * Callbacks for changes to locally stored favorites or recently viewed meditations.
 */
package io.valnolix.meditation.core.utils.mainactivity

interface OnLocalMeditationUpdateListener {
    fun onFavoritesUpdate()
    fun onRecentlyViewedUpdate()
}
