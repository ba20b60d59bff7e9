/*
 * Fragment and NavController helpers for colours, resources, navigation, window bar colours and
 * toasts. Most of them use requireContext or resources, so they throw when the fragment is
 * detached. The toast helpers and the window setters instead do nothing when there is no context
 * or activity. setStatusBarColor uses the private blendColors helper to fade the bar towards a
 * target colour.
 */
package io.valnolix.meditation.core.extentions

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import io.valnolix.meditation.R
import kotlin.math.ceil

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private fun blendColors(
    @ColorInt color1: Int,
    @ColorInt color2: Int,
    ratio: Float
): Int {
    // Each RGB channel is interpolated linearly, and alpha is dropped because Color.rgb always
    // yields an opaque colour. For example, at ratio 0.25 a red channel going from 200 to 0 gives
    // 0*0.25 + 200*0.75 = 150.
    val inverseRatio = 1f - ratio
    val r = Color.red(color2) * ratio + Color.red(color1) * inverseRatio
    val g = Color.green(color2) * ratio + Color.green(color1) * inverseRatio
    val b = Color.blue(color2) * ratio + Color.blue(color1) * inverseRatio
    return Color.rgb(r.toInt(), g.toInt(), b.toInt())
}

/**
 * Pops back to homeFragment and saves its state, avoids stacking a second copy of the top
 * destination, and restores any state that was saved earlier.
 */
fun buildNavOptions(): NavOptions = navOptions {
    popUpTo(R.id.homeFragment) {
        saveState = true
    }
    launchSingleTop = true
    restoreState = true
}

fun Fragment.fetchColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

fun Fragment.getRawResource(fileName: String): Int = requireContext().getRawResource(fileName)

fun Fragment.getRoundedStringResource(resourceId: Int, duration: Int): String {
    val result = ceil((duration / 60.0)).toInt()
    return resources.getString(resourceId, result)
}

fun Fragment.hasNavBar(): Boolean {
    // This looks up the platform's own resource. An id of 0 means the flag does not exist on this
    // device, which is treated as having no navigation bar.
    val id: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")

    return id > 0 && resources.getBoolean(id)
}

fun Fragment.inflate(layout: Int): View? {
    return try {
        // With a null parent, the layout's root layout params are not applied. Any inflation
        // failure returns null.
        layoutInflater.inflate(layout, null)
    } catch (e: Exception) {
        null
    }
}

/**
 * The call returns silently when there is no current destination or when that destination does not
 * declare the action. Otherwise it navigates only if the current destination id differs from the
 * action id.
 */
fun NavController.safeNavigate(directions: NavDirections, navOptions: NavOptions? = null) {
    // Only navigate when the current destination knows this action
    currentDestination?.getAction(directions.actionId) ?: return
    if (currentDestination?.id != directions.actionId) {
        navigate(directions, navOptions)
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Fragment.setNavigationBarColor(@ColorRes color: Int) {
    activity?.window?.navigationBarColor = fetchColor(color)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Fragment.setStatusBarColor(@ColorRes color: Int, animate: Boolean = true) {
    // The early return skips the animation when the bar already shows the target colour.
    if (activity?.window?.statusBarColor == fetchColor(color)) return
    if (animate) {
        val targetColor = fetchColor(color)
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)

        valueAnimator.addUpdateListener {
            val fraction = it.animatedFraction
            val window = activity?.window ?: return@addUpdateListener
            // Each frame blends from the bar's current colour, not the starting one. The final
            // frame at fraction 1 lands exactly on targetColor.
            val blended: Int = blendColors(window.statusBarColor, targetColor, fraction)
            activity?.window?.statusBarColor = blended
        }

        // The fade lasts 100 ms.
        valueAnimator.duration = 100.toLong()
        valueAnimator.start()
    } else {
        activity?.window?.statusBarColor = fetchColor(color)
    }
}

/**
 * The id-based toast uses LENGTH_LONG and the string-based overload uses LENGTH_SHORT. Both do
 * nothing without a context.
 */
fun Fragment.showToast(@StringRes resId: Int) {
    this.context?.let {
        Toast.makeText(it, it.getString(resId), Toast.LENGTH_LONG).show()
    }
}

fun Fragment.showToast(message: String) {
    this.context?.let {
        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.stringResource(resId: Int): String {
    return requireContext().getString(resId)
}
