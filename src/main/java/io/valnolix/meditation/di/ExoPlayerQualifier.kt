/*
 * Declares two Hilt qualifiers so the two ExoPlayer singletons, which share a type, can be
 * injected separately.
 */
package io.valnolix.meditation.di

import javax.inject.Qualifier

interface ExoPlayerQualifier {
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ForegroundPlayer

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BackgroundPlayer
}
