/*
 * Builds the eight background rows the melody and sound sheet shows, each id equal to its place in
 * the list, from 0 to 7.
 */
package io.valnolix.meditation.data.model

import android.content.Context
import io.valnolix.meditation.R

/**
 * The background melodies and sounds shipped as raw resources. The first row is the default (the
 * meditation's own music) and the second is silence, the row chosen when the default is blocked;
 * both are free, the sounds after them are premium. Names resolve in the context's locale.
 */
object MelodyAndSoundData {
    fun getMelodyAndSoundList(context: Context): List<BackgroundMelodyAndSoundModel> {
        // A fresh list is made on every call, so names follow the locale of the context passed in.
        // A new row must take the next id, since a stored selection is a position and must index
        // the same row. The default row's audio is silence because that row plays the meditation's
        // own music instead.
        return listOf(
            BackgroundMelodyAndSoundModel(0, context.getString(R.string.melody_default), R.drawable.ic_melody, R.raw.silence, isPremium = false, isDefault = true),
            BackgroundMelodyAndSoundModel(1, context.getString(R.string.no_sound), R.drawable.ic_silence, R.raw.silence, isPremium = false),
            BackgroundMelodyAndSoundModel(2, context.getString(R.string.rain), R.drawable.ic_umbrella, R.raw.rain, isPremium = true),
            BackgroundMelodyAndSoundModel(3, context.getString(R.string.ocean), R.drawable.ic_wave, R.raw.ocean, isPremium = true),
            BackgroundMelodyAndSoundModel(4, context.getString(R.string.forest), R.drawable.ic_tree, R.raw.forest, isPremium = true),
            BackgroundMelodyAndSoundModel(5, context.getString(R.string.birdsong), R.drawable.ic_bird, R.raw.birdsong, isPremium = true),
            BackgroundMelodyAndSoundModel(6, context.getString(R.string.fire), R.drawable.ic_flame, R.raw.fire, isPremium = true),
            BackgroundMelodyAndSoundModel(7, context.getString(R.string.night), R.drawable.ic_moon, R.raw.river_night, isPremium = true),
        )
    }
}
