/*
 * Context extensions that turn dp values, resource ids and resource names into pixels, colours,
 * drawables, localized or rounded strings, and show short toasts. Name lookups go through
 * getIdentifier, which returns 0 for an unknown name: fetchDrawable(name) turns that into null,
 * and getRawResource falls back to the silence track.
 */
package io.valnolix.meditation.core.extentions

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import io.valnolix.meditation.R
import java.util.Locale
import kotlin.math.ceil

fun Context.dpToPx(value: Int): Int {
    // The float result is truncated, not rounded: at density 2.625, 10 dp gives 26.25 and returns
    // 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        this.resources.displayMetrics
    ).toInt()
}

fun Context.fetchColor(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.fetchDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.fetchDrawable(name: String): Drawable? {
    return try {
        val id = resources.getIdentifier(name, "drawable", this.packageName)
        ContextCompat.getDrawable(this, id)
    } catch (_: Exception) {
        null
    }
}

fun Context.getLocaleStringResource(
    requestedLocale: Locale,
    resourceId: Int
): String {
    // The current configuration is copied so that only the temporary context sees the requested
    // locale and this context keeps its own.
    val config = Configuration(resources.configuration)
    config.setLocale(requestedLocale)
    return createConfigurationContext(config).getText(resourceId).toString()
}

fun Context.getRawResource(fileName: String): Int {
    val r = resources.getIdentifier(fileName, "raw", this.packageName)
    return if (r == 0) R.raw.silence else r
}

fun Context.getRoundedStringResource(resourceId: Int, duration: Int): String {
    // Seconds are rounded up to whole minutes: 60 gives 1, 61 gives 2, and 0 gives 0.
    val result = ceil((duration / 60.0)).toInt()
    return resources.getString(resourceId, result)
}

fun Context.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay
        .getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Context.showMessage(message: Int) {
    Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
}
