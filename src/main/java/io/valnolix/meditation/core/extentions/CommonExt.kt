/*
 * General helpers for colours, relative date labels, the keyboard, random numbers, delayed
 * main-thread work, lists, bundles, images, blur views and media items. The three blur setups
 * share one pattern: they find the activity's content view and window background, do nothing if
 * the receiver is not a BlurView, and blur with radius 24. They differ only in overlay tint and
 * outline clipping. Media items are built either from a raw resource id or from a local file path
 * with metadata taken from a MeditationModel.
 */
package io.valnolix.meditation.core.extentions

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import io.valnolix.meditation.R
import io.valnolix.meditation.data.model.MeditationModel
import java.io.File
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * parseColor throws on a string it cannot parse. The original alpha is replaced by 0.3 × 255 =
 * 76.5, which truncates to 76.
 */
fun addTransparencyToColor(hexColor: String): Int {
    val color = Color.parseColor(hexColor)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val alpha = (0.3 * 255).toInt()
    return Color.argb(alpha, red, green, blue)
}

/**
 * Buckets by whole 24-hour periods since this date, not by calendar day: 23 hours ago shows
 * "Today" even if that was yesterday's date. Labels and month names are always English.
 */
fun Date.getCurrentDate(): String {
    val dateFormat: DateFormat

    val diffInMilliseconds = Date().time - time
    val diffInDays = diffInMilliseconds / (1000 * 60 * 60 * 24)
    if (diffInDays == 0L) {
        dateFormat = SimpleDateFormat("'Today' • hh:mm a", Locale.ENGLISH)
        return dateFormat.format(this)
    } else if (diffInDays == 1L) {
        dateFormat = SimpleDateFormat("'Yesterday' • hh:mm a", Locale.ENGLISH)
        return dateFormat.format(this)
    } else {
        dateFormat =  SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        return dateFormat.format(this)
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Int?.orEmpty(fallback: Int = 0) = this ?: fallback

/**
 * Returns a value in [from, to): from 5 and to 10 gives nextInt(5), which is 0 to 4, plus 5, so 5
 * to 9. nextInt throws when to is not greater than from.
 */
fun random(from: Int, to: Int): Int = Random.nextInt(to - from).plus(from)

/**
 * Runs method on the main thread after the delay, whatever thread calls this; no handle is
 * returned, so it cannot be cancelled.
 */
fun runAfter(delayMillis: Long, method: () -> Unit){
    Handler(Looper.getMainLooper()).postDelayed({
        method()
    }, delayMillis)
}

/**
 * When the list is shorter than end, the whole list comes back and start is ignored; with size 3
 * and end 5, all 3 items are returned. Otherwise the result is a subList view of this list.
 */
fun <T> List<T>.safeSublist(start: Int = 0, end: Int): List<T> {
    return if (size >= end) subList(start, end) else this
}

/**
 * Same API-level split as the Intent version: the typed call on API 33 and above, otherwise a safe
 * cast that yields null on a type mismatch.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        this.getSerializable(key, T::class.java)
    } else {
        @Suppress("UNCHECKED_CAST")
        this.getSerializable(key) as? T
    }
}

fun ImageView.setBase64Image(image: String, resources: Resources) {
    setImageDrawable(image.toDrawable(resources))
}

fun View.setupBackgroundBlurView(activity: FragmentActivity) {

    val radius = 24f

    val decorView = activity.window.decorView
    val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
    val windowBackground = decorView.background

    // The check comes after the lookups, so a view that is not a BlurView is left unchanged.
    if (this !is BlurView) return

    setupWith(rootView, RenderScriptBlur(activity))
        .setFrameClearDrawable(windowBackground)
        .setBlurRadius(radius)
        .setBlurAutoUpdate(true)
}

/**
 * Unlike the background variant, this one adds the dark blue overlay tint and takes its outline
 * shape from the background drawable.
 */
fun View.setupBlurView(activity: FragmentActivity) {

    val radius = 24f

    val decorView = activity.window.decorView
    val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
    val windowBackground = decorView.background

    if (this !is BlurView) return

    setupWith(rootView, RenderScriptBlur(activity))
        .setFrameClearDrawable(windowBackground)
        .setBlurRadius(radius)
        .setOverlayColor(activity.getColor(R.color.blue_dark24))
        .setBlurAutoUpdate(true)
        .setBlurEnabled(true)

    outlineProvider = ViewOutlineProvider.BACKGROUND
}

/**
 * Adds clipping to the outline and of children, so the blur and child views stay inside the
 * background's shape.
 */
fun View.setupPlayerBlurView(activity: FragmentActivity) {

    val radius = 24f

    val decorView = activity.window.decorView
    val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
    val windowBackground = decorView.background

    if (this !is BlurView) return

    setupWith(rootView, RenderScriptBlur(activity))
        .setFrameClearDrawable(windowBackground)
        .setBlurRadius(radius)
        .setBlurAutoUpdate(true)
        .setOverlayColor(activity.getColor(R.color.blue_dark24))
        .setBlurEnabled(true)

    outlineProvider = ViewOutlineProvider.BACKGROUND
    clipToOutline = true
    clipChildren = true
}

/**
 * Builds an android.resource URI with this resource id as its path and no package authority.
 */
fun Int.toMediaItem(): MediaItem {
    val uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .path("$this")
        .build()
    return MediaItem.fromUri(uri)
}

/**
 * This string is a local file path. The cover URL is parsed into the artwork URI and the model's
 * title becomes the item title.
 */
fun String.toMediaItem(model: MeditationModel): MediaItem {
    val uri = Uri.fromFile(File(this))
    return MediaItem.Builder()
        .setUri(uri)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(model.title)
                .setArtworkUri(Uri.parse(model.coverUrl))
                .build()
        )
        .build()
}
