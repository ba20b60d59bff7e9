/*
 * Holds four fixed strings naming the home meditation list sections.
 */
package io.valnolix.meditation.ui.home

object MeditationPathConstant {
    const val TOP_MEDITATION_PATH = "Top Meditation"
    const val FOR_YOU_MEDITATION_PATH = "For you"
    const val RECENTLY_VIEWED_PATH = "Recently viewed"
    const val EXPLORE_MORE_PATH = "Explore more"
}
