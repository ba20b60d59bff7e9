/*
 * Supplies a CoroutineScope by calling CoroutineModule.INSTANCE.provideCoroutineScope on each get,
 * with no caching of its own, and checkNotNullFromProvides rejects a null result. The factory has
 * no state, so create returns one shared instance.
 */
package io.valnolix.meditation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutineModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideCoroutineScope());
  }

  // The holder class puts off building the shared instance until create first uses it, and class
  // initialisation makes that happen only once.
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideCoroutineScopeFactory INSTANCE = new CoroutineModule_ProvideCoroutineScopeFactory();
  }
}
