/*
 * Supplies a single app-wide coroutine scope through Hilt.
 */
package io.valnolix.meditation.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutineModule {

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        // SupervisorJob stops one failing child from cancelling its siblings or the scope;
        // launched work runs on the main thread unless it switches dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
