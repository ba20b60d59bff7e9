/*
 * Wraps one app start for a Robolectric test. It opens the local file server, creates
 * PlayingService and registers its binders so that the app's bind calls connect, and then builds
 * and resumes MainActivity. Tests reach the live activity through get, stored values through
 * prefs, and the current screen through nav and dest. They must call settle to let animations,
 * looper messages and background work move on. close takes things down in the reverse order of
 * their creation.
 */
package io.valnolix.meditation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.media3.session.MediaSessionService;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.services.PlayingService;
import io.valnolix.meditation.ui.MainActivity;
import java.io.IOException;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The host's part of a start, what a device does and Robolectric does not: the catalogue's file server on this machine,
 * the bound PlayingService, frames drawn while time passes. Closing it stops the app.
 */
public final class Host implements AutoCloseable {
  public final LocalServer server;
  public final ServiceController<PlayingService> service;
  public final ActivityController<MainActivity> activity;

  private Host() throws IOException {
    // Started first so the catalogue's URLs answer by the time the activity loads them.
    server = LocalServer.start();
    // Robolectric runs no bound service: create PlayingService and hand its binders to the two intents the app binds with
    Application app = RuntimeEnvironment.getApplication();
    service = Robolectric.buildService(PlayingService.class).create();
    ComponentName name = new ComponentName(app, PlayingService.class);
    Intent local = new Intent(app, PlayingService.class);
    Intent session = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name);
    // Robolectric hands back a binder only for an intent matching the app's bind intent; the
    // session intent carries the MediaSessionService action that a MediaController binds with.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(local, name, service.get().onBind(local));
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(session, name, service.get().onBind(session));
    // setup runs create, start and resume, so the activity is resumed when the constructor
    // returns, and it starts only after both bindings are registered.
    activity = Robolectric.buildActivity(MainActivity.class).setup();
  }

  /** Starts the app as a launcher would and lets the first screen settle. */
  public static Host start() throws IOException {
    Host host = new Host();
    // Three seconds lets the first screen draw; tests then wait longer for their own screens.
    host.settle(3000);
    return host;
  }

  public MainActivity get() {
    return activity.get();
  }

  /** The app's stored values, through its own class, in the file SharedPreferencesModule opens. */
  public static SharedPreferences prefs() {
    // A new wrapper on each call, over the same named file, so values written here before a start
    // are the ones the app reads.
    return new SharedPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("Meditation", Context.MODE_PRIVATE));
  }

  /** The nav host that shows the app's screens. */
  public static NavHostFragment navHost(MainActivity a) {
    return (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
  }

  public static NavController nav(MainActivity a) {
    return navHost(a).getNavController();
  }

  /** The id of the destination shown now. */
  public static int dest(MainActivity a) {
    // Throws NullPointerException if the graph has no current destination yet.
    return nav(a).getCurrentDestination().getId();
  }

  /**
   * Lets the given time pass, on the main looper and for real (motion layouts run on the real clock), while background
   * threads work, and draws the window each step, as a device does each frame: animations advance as they draw.
   */
  public void settle(long millis) {
    View window = activity.get().getWindow().getDecorView();
    // Math.max(1, ...) keeps the bitmap size valid while the window is still unmeasured and
    // reports zero, which createBitmap would reject.
    Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
    // The time passes in 50 ms steps: settle(300) runs six of them, and a value that is not a
    // multiple of 50 rounds up, so 120 runs three.
    for (long t = 0; t < millis; t += 50) {
      try {
        // The real sleep gives background threads and clock-driven layouts actual time; idleFor
        // then moves the looper's clock forward by the same amount.
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      window.draw(canvas);
    }
  }

  @Override
  public void close() {
    try {
      // The activity goes down before the service it is bound to.
      activity.pause().stop().destroy();
      service.destroy();
    } finally {
      server.close(); // freed even when a teardown step throws, so the next test can bind the port
    }
  }
}
