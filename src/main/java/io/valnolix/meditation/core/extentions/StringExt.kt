/*
 * Extensions that format and parse strings, dates, durations and base64 images. The two parsers
 * differ on bad input: toDate returns the current time, while toLocalDateTime throws. Both default
 * to the same ISO-like pattern, in which 'Z' is a quoted literal; toDate applies UTC explicitly to
 * it.
 */
package io.valnolix.meditation.core.extentions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.Patterns
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.firstCapital(): String {
    // Only the first character changes, using the default locale. An empty string is returned as
    // it is.
    return if (isNotEmpty()) {
        this[0].let {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        } + substring(1)
    } else this
}

fun Int.formatSeconds(): String {
    // 125 seconds gives 2 and 5, formatted as "2:05". Minutes are not capped, so 3600 gives
    // "60:00".
    val minutes = this / 60
    val seconds = this % 60
    return if (minutes > 9) {
        "%d:%02d".format(minutes, seconds)
    } else {
        "%d:%02d".format(minutes, seconds)
    }
}

@Suppress("SimpleDateFormat")
fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

/**
 * Null and empty input return false before the platform email pattern is tried.
 */
fun CharSequence?.isValidEmail(): Boolean =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.toDate(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    // Any parse failure, including the null result that the !! turns into an exception, yields the
    // current time instead.
    return try {
        parser.parse(this)!!
    } catch (e: Exception) {
        Date()
    }
}

fun String.toDrawable(resources: Resources) : BitmapDrawable {
    var imageString = this
    val parts = imageString.split(",")
    // The base64 data is the last part, after a "data:image/...;base64," prefix when there is one.
    imageString = parts.last()
    // The decode uses Base64.DEFAULT, which accepts line breaks in the data.
    val imageBytes: ByteArray = Base64.decode(imageString.toByteArray(), Base64.DEFAULT)
    val decodedImage: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    return BitmapDrawable(resources, decodedImage)
}

fun String.toLocalDateTime(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): LocalDateTime {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)
    // The formatter has no zone, so the trailing literal Z is matched but not applied. A string
    // that does not match the pattern throws DateTimeParseException.
    return LocalDateTime.parse(this, formatter)
}
