/*
 * Provides the app's SharedPreferences wrapper over the private preference file named Meditation.
 */
package io.valnolix.meditation.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.valnolix.meditation.data.local.SharedPreferences
import javax.inject.Singleton

@Module
object SharedPreferencesModule {

    @Provides
    @Singleton
    fun generateSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and every injection point shares one wrapper
        // and one underlying file.
        return SharedPreferences(
            context.getSharedPreferences(
                "Meditation",
                Context.MODE_PRIVATE
            )
        )
    }
}
