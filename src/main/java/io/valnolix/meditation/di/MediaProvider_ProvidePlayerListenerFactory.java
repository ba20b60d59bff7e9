/*
 * Supplies the Player.Listener from MediaProvider.INSTANCE.providePlayerListener and rejects a
 * null result. Both player factories take this listener type as an input.
 */
package io.valnolix.meditation.di;

import androidx.media3.common.Player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvidePlayerListenerFactory implements Factory<Player.Listener> {
  @Override
  public Player.Listener get() {
    return providePlayerListener();
  }

  public static MediaProvider_ProvidePlayerListenerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Player.Listener providePlayerListener() {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.providePlayerListener());
  }

  // The factory has no fields, so the holder gives it one shared instance that is created lazily.
  private static final class InstanceHolder {
    private static final MediaProvider_ProvidePlayerListenerFactory INSTANCE = new MediaProvider_ProvidePlayerListenerFactory();
  }
}
