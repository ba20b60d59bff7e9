/*
 * Builds the fixed list of four feature rows for the paywall. Each row pairs a drawable resource
 * with a title and subtitle resolved through the supplied Context.
 */
package io.valnolix.meditation.data.model

import android.content.Context
import io.valnolix.meditation.R

object PaywallDescriptionData {
    /**
     * Strings are resolved on every call, so the text follows the locale of the Context passed in.
     * The list order never changes, and each call creates new model instances.
     */
    fun getPaywallDescriptionList(context: Context): List<PaywallDescriptionModel> {
        return listOf(
            PaywallDescriptionModel(
                descriptionIcon = R.drawable.ic_lotus,
                descriptionTitle = context.getString(R.string.minutes_2000_plus_of_meditation),
                descriptionSubtitle = context.getString(R.string.audio_designed)
            ),
            PaywallDescriptionModel(
                descriptionIcon = R.drawable.ic_infinity,
                descriptionTitle = context.getString(R.string.unlimited_access),
                descriptionSubtitle = context.getString(R.string.access_all_categories)
            ),
            PaywallDescriptionModel(
                descriptionIcon = R.drawable.ic_brain,
                descriptionTitle = context.getString(R.string.ai_content_recommendation),
                descriptionSubtitle = context.getString(R.string.mood_related_content),
            ),
            PaywallDescriptionModel(
                descriptionIcon = R.drawable.ic_music,
                descriptionTitle = context.getString(R.string.unlock_custom_background_sounds),
                descriptionSubtitle = context.getString(R.string.customize_player),
            )
        )
    }
}
