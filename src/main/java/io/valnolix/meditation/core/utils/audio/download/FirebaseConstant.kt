/*
 * Shared constants for collection path names, the favorites category id and home-screen list
 * limits, plus a check of whether a meditation list goes over a limit.
 */
package io.valnolix.meditation.core.utils.audio.download

import io.valnolix.meditation.data.model.MeditationModel

object FirebaseConstant {

    const val FAVORITES_CATEGORY_ID = "favorites"
    const val CATEGORIES_COLLECTION_PATH = "categories"
    const val FACTS_COLLECTION_PATH = "facts"
    const val DAILY_GOALS_COLLECTION_PATH = "daily_goals"
    const val GOALS_COLLECTION_PATH = "goals"
    const val MEDITATIONS_TYPE = "meditation"
    const val MEDITATIONS_EN_COLLECTION_PATH = "meditations_en"

    const val SHOW_HOME_MAXIMUM_MEDITATION_COUNT = 6

    const val MAX_RECENTLY_VIEWED_SIZE = 10

    const val SHOW_HOME_EXPLORE_MORE_MAXIMUM_MEDITATION_COUNT = 2

    fun isShowingMeditations(
        meditations: List<MeditationModel>,
        max: Int = SHOW_HOME_MAXIMUM_MEDITATION_COUNT
    ): Boolean {
        // The comparison is strictly greater: with the default of 6, seven meditations give true
        // and exactly six give false.
        return meditations.size > max
    }
}
