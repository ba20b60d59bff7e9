/*
 * Builds HomeRepository instances around a FirebaseFirestore taken from the injected provider.
 * get() resolves the database on each call, and newInstance lets callers construct the repository
 * directly from a database they already have.
 */
package io.valnolix.meditation.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<FirebaseFirestore> dbProvider;

  public HomeRepository_Factory(Provider<FirebaseFirestore> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(dbProvider.get());
  }

  public static HomeRepository_Factory create(Provider<FirebaseFirestore> dbProvider) {
    return new HomeRepository_Factory(dbProvider);
  }

  /**
   * Each call constructs a new HomeRepository; any sharing of one instance is decided by whoever
   * holds this factory.
   */
  public static HomeRepository newInstance(FirebaseFirestore db) {
    return new HomeRepository(db);
  }
}
