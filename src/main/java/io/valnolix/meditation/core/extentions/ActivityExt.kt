/*
 * Activity and intent helpers for colour lookup, layout inflation, nav host lookup, typed
 * serializable extras, system bar styling and long toasts. Status bar colour changes are either
 * written straight to the activity window or faded in by a short animator that calls blendColors
 * on each frame. setLightStatusBar sets bar icon appearance and bar colours together, so the icons
 * and background stay paired.
 */
package io.valnolix.meditation.core.extentions

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import io.valnolix.meditation.R
import java.io.Serializable

/**
 * Mixes each RGB channel linearly, so ratio 0 gives from and 1 gives to; a red channel going from
 * 0 to 200 at ratio 0.5 gives 100. Alpha is dropped and the result is always opaque.
 */
private fun blendColors(from: Int, to: Int, ratio: Float): Int {
    val inverseRatio = 1f - ratio
    val r = Color.red(to) * ratio + Color.red(from) * inverseRatio
    val g = Color.green(to) * ratio + Color.green(from) * inverseRatio
    val b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio
    return Color.rgb(r.toInt(), g.toInt(), b.toInt())
}

fun Activity.fetchColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Activity.inflate(@LayoutRes layout: Int): View = layoutInflater.inflate(layout, null)

/**
 * The cast throws if no fragment is found under id or it is of another type.
 */
fun FragmentActivity.navHostFragment(@IdRes id: Int) =
    supportFragmentManager.findFragmentById(id) as NavHostFragment

/**
 * On API 33 and above the type-checked overload is used; below it, the untyped call plus a safe
 * cast returns null rather than throwing when the stored value has another type.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        this.getSerializableExtra(key, T::class.java)
    } else {
        this.getSerializableExtra(key) as? T
    }
}

/**
 * Returns the window so callers can chain further settings on it.
 */
fun Activity.setFullScreenMode(): Window {
    val window = window
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    window.statusBarColor = Color.TRANSPARENT
    return window
}

fun Activity.setLightStatusBar(isLight: Boolean, isNavLight: Boolean = true) {
    WindowInsetsControllerCompat(window, window.decorView).let { controller ->
        controller.isAppearanceLightStatusBars = isLight
        controller.isAppearanceLightNavigationBars = isNavLight
    }
    // A light status bar gets a white background and a dark one gets black, matching the icon
    // appearance set above.
    window.statusBarColor = fetchColor(if (isLight) R.color.white else R.color.black)

    window.navigationBarColor =  fetchColor(if (isNavLight) R.color.white else R.color.black)
}

fun Activity.setStatusBarColor(@ColorRes colorRes: Int, animate: Boolean = true) {
    // Leaves the window alone when it already shows the target colour, so no animator is started
    // for nothing.
    if (window.statusBarColor == fetchColor(colorRes)) return
    if (animate) {
        val targetColor = fetchColor(colorRes)

        ValueAnimator.ofFloat(0f, 1f)
            .apply {
                addUpdateListener {
                    val ratio = it.animatedFraction
                    // Each frame blends from the colour written on the previous frame rather than
                    // from the starting colour, so the change is front-loaded; it still lands on
                    // the target at fraction 1.
                    val mixedColor = blendColors(window.statusBarColor, targetColor, ratio)
                    window.statusBarColor = mixedColor
                }
            }
            .setDuration(200)
            .start()
    } else {
        window.statusBarColor = fetchColor(colorRes)
    }
}

fun Activity.showToast(@StringRes resId: Int) {
    Toast.makeText(this, getString(resId), Toast.LENGTH_LONG).show()
}

fun Activity.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Activity.showToastCenter(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).also {
        it.setGravity(Gravity.CENTER, 0, 0)
    }.show()
}
