/*
 * Starts Firebase and enables Crashlytics collection at launch, then initializes the injected
 * analytics service; that call must follow super.onCreate(), where Hilt fills the field.
 */
package io.valnolix.meditation

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import io.valnolix.meditation.services.AnalyticsFirebase
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var analytics: AnalyticsFirebase

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        analytics.init()
    }

}
