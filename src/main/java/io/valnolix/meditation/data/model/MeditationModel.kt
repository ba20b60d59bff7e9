package io.valnolix.meditation.data.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * One document of meditations_en. Defaults on every field give the no-argument constructor
 * Firestore needs to deserialize. Serializable, because Safe Args passes it between screens.
 * categories holds comma-separated category ids, keywords comma-separated words, music the name
 * of a raw resource played behind the audio, and duration the length in seconds.
 */
@Keep
data class MeditationModel(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val categories: String = "",
    @field:PropertyName("category_id") @get:PropertyName("category_id") val categoryId: String = "",
    val keywords: String = "",
    val music: String = "",
    @field:PropertyName("audio_url") @get:PropertyName("audio_url") val audioUrl: String = "",
    @field:PropertyName("cover_url") @get:PropertyName("cover_url") val coverUrl: String = "",
    @field:PropertyName("cover_small_url") @get:PropertyName("cover_small_url") val coverSmallUrl: String = "",
    @field:PropertyName("cover_blur_url") @get:PropertyName("cover_blur_url") val coverBlurUrl: String = "",
    val duration: Int = 0,
    @field:PropertyName("is_premium") @get:PropertyName("is_premium") val isPremium: Boolean = false,
    @field:PropertyName("is_popular") @get:PropertyName("is_popular") val isPopular: Boolean = false,
    val published: Boolean = false
) : Serializable
