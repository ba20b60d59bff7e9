/*
 * Supplies a media3 SessionToken built by MediaProvider.INSTANCE.provideSessionToken from an
 * application context, which the provider supplies afresh on every get. A null token throws from
 * checkNotNullFromProvides.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import androidx.media3.session.SessionToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Of the factories here, only this one also suppresses deprecation warnings; the rest of the list
 * is the same as in the others.
 */
@SuppressWarnings({
    "deprecation",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideSessionTokenFactory implements Factory<SessionToken> {
  private final Provider<Context> appContextProvider;

  public MediaProvider_ProvideSessionTokenFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SessionToken get() {
    return provideSessionToken(appContextProvider.get());
  }

  public static MediaProvider_ProvideSessionTokenFactory create(
      Provider<Context> appContextProvider) {
    return new MediaProvider_ProvideSessionTokenFactory(appContextProvider);
  }

  public static SessionToken provideSessionToken(Context appContext) {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideSessionToken(appContext));
  }
}
