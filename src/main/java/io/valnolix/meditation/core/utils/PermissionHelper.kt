/*
 * Checks and requests a single runtime permission: request returns at once when isGranted already
 * reports the permission as granted, and otherwise registers a RequestPermission launcher on the
 * activity and launches it.
 */
package io.valnolix.meditation.core.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object PermissionHelper {
    fun isGranted(
        context: Context, permission: String
    ): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun request(
        activity: FragmentActivity,
        context: Context,
        permission: String
    ) {
        if (isGranted(context, permission)) return
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            isGranted(context, permission)
        }.launch(permission)
    }
}
