package io.valnolix.meditation.core.utils.mainactivity

/**
 * A slider value in seconds as a player position in milliseconds: 12.5f gives 12500.
 */
fun Float.toLongMillis(): Long = (this * 1000).toLong()

/**
 * A player position in milliseconds as a slider value in seconds, keeping the fraction: 12500
 * gives 12.5f.
 */
fun Long.toFloatSeconds(): Float = this / 1000f
