/*
 * Base class of App: it gets the app's root Dagger component from its component manager and
 * injects App's fields at the start of onCreate. The supplier builds
 * DaggerApp_HiltComponents_SingletonC with an ApplicationContextModule around this application.
 * generatedComponent returns the component the manager holds, and hiltInternalInject casts it to
 * App_GeneratedInjector to run injectApp.
 */
package io.valnolix.meditation;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the root SingletonC of the app and injects App from it. Compiled together with
 * App_HiltComponents, since DaggerApp_HiltComponents_SingletonC is only generated there.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself is the context behind every @ApplicationContext binding.
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // App.onCreate() calls super.onCreate() first, so its fields are set before it uses them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes any later call do nothing, so fields are injected once.
    if (!injected) {
      injected = true;
      // App is the only subclass, so the cast holds.
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
