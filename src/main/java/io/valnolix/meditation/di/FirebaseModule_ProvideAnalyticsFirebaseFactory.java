/*
 * Builds an AnalyticsFirebase from a Context supplied by the injected provider, through
 * FirebaseModule.INSTANCE.provideAnalyticsFirebase.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valnolix.meditation.services.AnalyticsFirebase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseModule_ProvideAnalyticsFirebaseFactory implements Factory<AnalyticsFirebase> {
  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideAnalyticsFirebaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsFirebase get() {
    // The context is requested again on every get and passed straight on; nothing is cached here,
    // and a null return fails in checkNotNullFromProvides.
    return provideAnalyticsFirebase(contextProvider.get());
  }

  public static FirebaseModule_ProvideAnalyticsFirebaseFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideAnalyticsFirebaseFactory(contextProvider);
  }

  // This method is static so the provision can also be called directly with a ready context,
  // without a provider.
  public static AnalyticsFirebase provideAnalyticsFirebase(Context context) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideAnalyticsFirebase(context));
  }
}
