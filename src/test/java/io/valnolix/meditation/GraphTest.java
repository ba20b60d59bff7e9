/*
 * Checks two things: that R constants resolve to the right resource names through Robolectric's
 * resource table, and that the splash fragment navigation shows first has been injected. The
 * splash checks compare instances with assertSame, so they fail if anything is built twice instead
 * of shared. They read the non-public view model getter by reflection on BaseFragment.
 */
package io.valnolix.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import io.valnolix.meditation.core.base.BaseFragment;
import io.valnolix.meditation.ui.MainActivity;
import io.valnolix.meditation.ui.input.InputViewModel;
import io.valnolix.meditation.ui.input.splash.SplashFragment;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The build's wiring: the committed R ids reach their resources, and Hilt injects a fragment navigation shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class GraphTest {

  /** The build pins aapt to R.java's numbers (attr and anim with their type bytes swapped): each id names its resource. */
  @Test
  public void committedIdsResolveToTheirResources() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // Names come back as package:type/entry, so each check also confirms the type part of the id.
    String p = "io.valnolix.meditation:";
    assertEquals(p + "layout/activity_main", res.getResourceName(R.layout.activity_main));
    assertEquals(p + "string/app_name", res.getResourceName(R.string.app_name));
    assertEquals(p + "color/blue_dark", res.getResourceName(R.color.blue_dark));
    assertEquals(p + "style/Theme.Meditation", res.getResourceName(R.style.Theme_Meditation));
    assertEquals(p + "id/nav_host_fragment", res.getResourceName(R.id.nav_host_fragment));
    assertEquals(p + "navigation/navigation_graph", res.getResourceName(R.navigation.navigation_graph));
    assertEquals(p + "raw/rain", res.getResourceName(R.raw.rain));
    assertEquals(p + "attr/totalPointCount", res.getResourceName(R.attr.totalPointCount));
    assertEquals(p + "anim/rotate_animation_3s", res.getResourceName(R.anim.rotate_animation_3s));
    // the swapped anim id loads the anim file itself
    assertEquals(3000, AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.rotate_animation_3s).getDuration());
    // Checks a resolved value too, not only a name.
    assertEquals("Meditation", res.getString(R.string.app_name));
  }

  /** The splash, reached through the navigation graph, gets its fields and its view model from the app's Hilt graph. */
  @Test
  public void splashShownByNavigationIsInjected() throws Exception {
    try (Host app = Host.start()) {
      MainActivity a = app.get();
      NavHostFragment host = Host.navHost(a);
      // On a fresh launch the graph's first destination is the splash.
      assertEquals(R.id.splashFragment, host.getNavController().getCurrentDestination().getId());
      Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
      assertTrue(shown instanceof SplashFragment);
      SplashFragment splash = (SplashFragment) shown;

      // singletons: the same instances the App and MainActivity were given
      assertSame(((App) RuntimeEnvironment.getApplication()).getAnalytics(), splash.getAnalytics());
      assertSame(a.getSharedPreferences(), splash.getSharedPreferences());

      // InputViewModel has only an @Inject constructor: only Hilt's factory can have built the fragment's one
      InputViewModel vm = new ViewModelProvider(splash).get(InputViewModel.class);
      // Looked up on BaseFragment because getDeclaredMethod does not search superclasses;
      // setAccessible opens the non-public getter.
      Method viewModel = BaseFragment.class.getDeclaredMethod("getViewModel");
      viewModel.setAccessible(true);
      assertSame(vm, viewModel.invoke(splash));
      // and it works: its repository's facts reached the title (not onboarded yet: the first fact)
      String title = ((TextView) splash.requireView().findViewById(R.id.tvSplashTitle)).getText().toString();
      assertEquals("A few slow breaths, out longer than in, tell the body it may rest.", title);
    }
  }
}
