package io.valnolix.meditation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import androidx.media3.session.MediaSessionService;
import org.robolectric.RuntimeEnvironment;
import io.valnolix.meditation.services.PlayingService;
import io.valnolix.meditation.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The host's part of a start: what a device does and Robolectric does not. */
public final class Host {
  private Host() {}

  /** Robolectric runs no bound service: create PlayingService and hand its binders to the two intents the app binds with. */
  public static ServiceController<PlayingService> bindPlayingService() {
    Application app = RuntimeEnvironment.getApplication();
    ServiceController<PlayingService> service = Robolectric.buildService(PlayingService.class).create();
    ComponentName name = new ComponentName(app, PlayingService.class);
    Intent local = new Intent(app, PlayingService.class);
    Intent session = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(local, name, service.get().onBind(local));
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(session, name, service.get().onBind(session));
    return service;
  }

  /** Starts MainActivity as a launcher would and lets background work and the main looper settle. */
  public static ActivityController<MainActivity> start() {
    bindPlayingService();
    ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    return activity;
  }

  /** Runs the main looper while background threads (catalogue, downloads) finish. */
  public static void settle() {
    for (int i = 0; i < 20; i++) {
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
