/*
 * List helpers that select meditations by keyword, premium flag and popularity.
 */
package io.valnolix.meditation.core.extentions

import io.valnolix.meditation.core.utils.audio.download.FirebaseConstant
import io.valnolix.meditation.data.model.MeditationModel

/**
 * Keyword matches come first, followed by every non-premium model. toSet then drops repeats and
 * keeps the first-seen order. The keyword test is a case-insensitive contains check on each
 * model's keywords.
 */
fun List<MeditationModel>.forYou(
    keywords: List<String>
) = filter { model -> keywords.any { model.keywords.contains(it, ignoreCase = true) } }.plus(filter { !it.isPremium }).toSet().toList()

fun MutableList<MeditationModel>.topMeditations(trim: Boolean = false): List<MeditationModel> {
    // This mutates the receiver list itself.
    retainAll { it.isPopular }
    if (this.size > 1) {
        // false sorts before true, so free items come first, and the stable sort keeps their
        // relative order.
        sortWith { p1, p2 -> (p1.isPremium).compareTo((p2.isPremium)) }
    }
    return if (trim) safeSublist(0, FirebaseConstant.SHOW_HOME_MAXIMUM_MEDITATION_COUNT) else this
}
