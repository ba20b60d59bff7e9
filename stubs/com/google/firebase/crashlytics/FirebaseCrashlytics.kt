// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here): crash reporting is a
// switch whose state goes to the log (android.util.Log, tag "FirebaseCrashlytics"); nothing is sent anywhere.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        // Only logs; the real SDK stores this setting and acts on it.
        Log.i(TAG, "Crash reporting collection enabled: $enabled")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
