/*
 * Callback that receives the resource ID of the selected bottom navigation item.
 */
package io.valnolix.meditation.core.utils.mainactivity

import androidx.annotation.IdRes

fun interface OnBottomNavItemSelectedListener {
    fun onBottomNavItemSelected(@IdRes itemId: Int)
}
