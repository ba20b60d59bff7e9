/*
 * Provides app-wide Firebase singletons: an AnalyticsFirebase wrapper and the default Firestore
 * instance.
 */
package io.valnolix.meditation.di

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.valnolix.meditation.services.AnalyticsFirebase
import javax.inject.Singleton

@Module
object FirebaseModule {

    @Provides
    @Singleton
    fun provideAnalyticsFirebase(@ApplicationContext context: Context): AnalyticsFirebase {
        // Uses the application context, so the analytics instance never holds an activity
        // reference.
        return AnalyticsFirebase(FirebaseAnalytics.getInstance(context))
    }

    @Provides
    @Singleton
    fun provideDb(): FirebaseFirestore {
        // Firebase.firestore returns the default Firebase app's Firestore instance; Singleton
        // scoping makes Hilt hand every consumer the same reference.
        return Firebase.firestore
    }
}
