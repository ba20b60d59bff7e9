/*
 * Supplies the MediaSessionCallback by delegating to
 * MediaProvider.INSTANCE.provideMediaSessionCallback on each get, and throws if that call returns
 * null. The media session factory takes this type as its callback input.
 */
package io.valnolix.meditation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valnolix.meditation.core.utils.audio.MediaSessionCallback;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideMediaSessionCallbackFactory implements Factory<MediaSessionCallback> {
  @Override
  public MediaSessionCallback get() {
    return provideMediaSessionCallback();
  }

  public static MediaProvider_ProvideMediaSessionCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaSessionCallback provideMediaSessionCallback() {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideMediaSessionCallback());
  }

  // The factory is stateless, so the holder builds one instance lazily and create returns it.
  private static final class InstanceHolder {
    private static final MediaProvider_ProvideMediaSessionCallbackFactory INSTANCE = new MediaProvider_ProvideMediaSessionCallbackFactory();
  }
}
