/*
 * Runs a cold start as a smoke check rather than testing results: it fails only if starting,
 * reading the destination, drawing or writing the file throws.
 */
package io.valnolix.meditation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.navigation.NavController;
import io.valnolix.meditation.ui.MainActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start on this machine's host: Robolectric runs the real App and MainActivity, lets the first screen settle,
 * prints the destination shown and saves target/start.png. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppStart {
  @Test
  public void start() throws Exception {
    try (Host app = Host.start()) {
      MainActivity activity = app.get();
      NavController nav = Host.nav(activity);
      // getCurrentDestination() is null until a graph is set, so if nothing was navigated to, the
      // run ends here.
      System.out.println("Destination shown: " + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
      View root = activity.getWindow().getDecorView();
      // At w360dp-h780dp xhdpi the window is 720 by 1560 pixels; a decor view not yet laid out
      // would report zero, and createBitmap would throw.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // The target directory must already exist under the working directory.
      try (FileOutputStream out = new FileOutputStream("target/start.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: target/start.png");
    }
  }
}
