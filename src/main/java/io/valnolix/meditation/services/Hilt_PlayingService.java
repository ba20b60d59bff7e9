/*
 * Base class for PlayingService that fills its dependencies when the service is created. A
 * ServiceComponentManager is created lazily on first use and supplies the component, which is cast
 * to PlayingService_GeneratedInjector and asked to inject this service.
 */
package io.valnolix.meditation.services;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayingService extends MediaSessionService implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that sees the manager as non-null also sees it fully constructed.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so dependencies are assigned at most once, even if onCreate runs again.
   */
  private boolean injected = false;

  Hilt_PlayingService() {
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlayingService_GeneratedInjector) this.generatedComponent()).injectPlayingService(UnsafeCasts.<PlayingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate() so the injected players and preferences are already
    // set when the MediaSessionService setup runs.
    inject();
    super.onCreate();
  }
}
