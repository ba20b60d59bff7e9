/*
 * Dagger factory that builds an InputViewModel from an InputRepository reached through a Provider.
 * get resolves the provider on every call and passes the result to newInstance, so each call
 * yields a new view model.
 */
package io.valnolix.meditation.ui.input;

import dagger.internal.Factory;

import io.valnolix.meditation.repository.InputRepository;

import javax.inject.Provider;

public final class InputViewModel_Factory implements Factory<InputViewModel> {
  private final Provider<InputRepository> repositoryProvider;

  public InputViewModel_Factory(Provider<InputRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InputViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InputViewModel_Factory create(Provider<InputRepository> repositoryProvider) {
    return new InputViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static InputViewModel newInstance(InputRepository repository) {
    return new InputViewModel(repository);
  }
}
