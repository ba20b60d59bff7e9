/*
 * Builds InputRepository instances around a FirebaseFirestore taken from the injected provider.
 * get() resolves the database on each call, and newInstance lets callers construct the repository
 * directly from a database they already have.
 */
package io.valnolix.meditation.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputRepository_Factory implements Factory<InputRepository> {
  private final Provider<FirebaseFirestore> dbProvider;

  public InputRepository_Factory(Provider<FirebaseFirestore> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InputRepository get() {
    return newInstance(dbProvider.get());
  }

  public static InputRepository_Factory create(Provider<FirebaseFirestore> dbProvider) {
    return new InputRepository_Factory(dbProvider);
  }

  /**
   * Each call constructs a new InputRepository; any sharing of one instance is decided by whoever
   * holds this factory.
   */
  public static InputRepository newInstance(FirebaseFirestore db) {
    return new InputRepository(db);
  }
}
