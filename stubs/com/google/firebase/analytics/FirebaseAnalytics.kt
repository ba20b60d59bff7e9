// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics; the real one needs FirebaseApp started
// before App.onCreate, which no content provider does under Robolectric): each event goes to the
// log (android.util.Log, tag "FirebaseAnalytics") as "logEvent: <name> {<param>=<value>, ...}"; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet().orEmpty().sorted()
            .joinToString(prefix = "{", postfix = "}") { key -> "$key=${params?.getString(key)}" }
        Log.i(TAG, "logEvent: $name $values")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
