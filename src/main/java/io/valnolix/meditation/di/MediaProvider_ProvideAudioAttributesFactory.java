/*
 * Supplies media3 AudioAttributes by calling MediaProvider.INSTANCE.provideAudioAttributes on
 * every get; nothing is cached here, and a null result throws. AudioAttributes is the type that
 * the foreground player factory asks for as an input.
 */
package io.valnolix.meditation.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  @Override
  public AudioAttributes get() {
    return provideAudioAttributes();
  }

  public static MediaProvider_ProvideAudioAttributesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioAttributes provideAudioAttributes() {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideAudioAttributes());
  }

  // The factory has no fields, so this holder class gives it a single instance that is created
  // lazily.
  private static final class InstanceHolder {
    private static final MediaProvider_ProvideAudioAttributesFactory INSTANCE = new MediaProvider_ProvideAudioAttributesFactory();
  }
}
