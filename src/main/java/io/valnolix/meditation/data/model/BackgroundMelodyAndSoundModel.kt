package io.valnolix.meditation.data.model

/**
 * One row of the background melody and sound sheet. id is the row's position, which is what the
 * stored selection holds; icon is a drawable and audio a raw resource id. The default row plays
 * the meditation's own music instead of audio.
 */
data class BackgroundMelodyAndSoundModel(
    val id: Int,
    val name: String,
    val icon: Int,
    val audio: Int,
    val isPremium: Boolean,
    val isDefault: Boolean = false,
)
