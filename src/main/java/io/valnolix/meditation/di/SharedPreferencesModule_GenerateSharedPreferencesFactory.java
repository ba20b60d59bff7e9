/*
 * Supplies the app's SharedPreferences object by taking a Context from the injected provider and
 * passing it to SharedPreferencesModule.INSTANCE.generateSharedPreferences. The static create and
 * generateSharedPreferences methods let callers build the factory or produce the value directly
 * without holding a factory.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valnolix.meditation.data.local.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesModule_GenerateSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_GenerateSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is fetched and the module method is called again on every get(); this class keeps
    // no cached result.
    return generateSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_GenerateSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_GenerateSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences generateSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.generateSharedPreferences(context));
  }
}
