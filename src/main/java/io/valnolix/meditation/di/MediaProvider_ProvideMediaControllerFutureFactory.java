/*
 * Supplies a ListenableFuture of a media3 MediaController, obtained from
 * MediaProvider.INSTANCE.provideMediaControllerFuture with a Context from the provider. Only the
 * future itself is checked for null; the controller inside it arrives later, so callers must wait
 * on the future or listen to it before using the controller.
 */
package io.valnolix.meditation.di;

import android.content.Context;

import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaProvider_ProvideMediaControllerFutureFactory implements Factory<ListenableFuture<MediaController>> {
  private final Provider<Context> contextProvider;

  public MediaProvider_ProvideMediaControllerFutureFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListenableFuture<MediaController> get() {
    // The Context provider here carries no qualifier, unlike the application-context inputs of the
    // player and session factories.
    return provideMediaControllerFuture(contextProvider.get());
  }

  public static MediaProvider_ProvideMediaControllerFutureFactory create(
      Provider<Context> contextProvider) {
    return new MediaProvider_ProvideMediaControllerFutureFactory(contextProvider);
  }

  public static ListenableFuture<MediaController> provideMediaControllerFuture(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaProvider.INSTANCE.provideMediaControllerFuture(context));
  }
}
