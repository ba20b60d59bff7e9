/*
 * Drives the splash and the onboarding: a first start passes welcome, name, goal questions, level,
 * ending and loading to reach the paywall, and later starts route by the stored one-day paywall
 * time and any premium purchase. The helpers read the view of the nav host's primary navigation
 * fragment, so they reach full screens and not sheets. The @After clears test purchases so a
 * premium purchase stored by one test does not carry into the next.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.dest;
import static io.valnolix.meditation.Host.nav;
import static io.valnolix.meditation.Host.navHost;
import static io.valnolix.meditation.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.billingclient.api.BillingClient;
import io.valnolix.meditation.data.local.SharedPreferences;
import io.valnolix.meditation.ui.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The splash's routes and the onboarding, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SplashOnboardingTest {

  @After
  public void clearStore() {
    BillingClient.clearTestPurchases();
  }

  /** The view of the fragment the nav host shows now. */
  static View screen(MainActivity a) {
    // The primary navigation fragment is the current full screen; unlike ScreensTest.shown,
    // dialogs are not looked for.
    Fragment shown = navHost(a).getChildFragmentManager().getPrimaryNavigationFragment();
    return shown.requireView();
  }

  static void click(Host app, int id) {
    screen(app.get()).findViewById(id).performClick();
    // Each click is followed by a 600 ms settle so the next screen is in place.
    app.settle(600);
  }

  /** Taps the chip whose text is given in the onboarding's answer group. */
  private static void tapChip(Host app, String text) {
    ViewGroup chips = screen(app.get()).findViewById(R.id.flAnswers);
    for (int i = 0; i < chips.getChildCount(); i++) {
      if (((TextView) chips.getChildAt(i)).getText().toString().equals(text)) {
        chips.getChildAt(i).performClick();
        return;
      }
    }
    // Fails with the missing chip's text.
    throw new AssertionError("no chip " + text);
  }

  private static String chipTexts(Host app) {
    ViewGroup chips = screen(app.get()).findViewById(R.id.flAnswers);
    StringBuilder texts = new StringBuilder();
    // Each text is followed by '|', e.g. "Work|Family|".
    for (int i = 0; i < chips.getChildCount(); i++) texts.append(((TextView) chips.getChildAt(i)).getText()).append('|');
    return texts.toString();
  }

  @Test
  public void firstStartRunsOnboardingToPaywall() throws Exception {
    try (Host app = Host.start()) {
      MainActivity a = app.get();
      assertEquals(R.id.splashFragment, dest(a));
      List<Integer> route = new ArrayList<>();
      // NavController calls a new listener at once with the current destination, which is why the
      // recorded route begins with the splash.
      nav(a).addOnDestinationChangedListener((c, d, args) -> route.add(d.getId()));
      app.settle(500);
      screen(a).performClick(); // a tap ends the splash
      app.settle(1500);
      assertEquals(R.id.onBoardingWelcomeFragment, dest(a));

      click(app, R.id.tvContinue);
      assertEquals(R.id.onBoardingNameFragment, dest(a));
      View cont = screen(a).findViewById(R.id.tvContinue);
      // Continue stays invisible until a name is typed, and the name is stored as soon as it is
      // typed.
      assertEquals(View.INVISIBLE, cont.getVisibility());
      ((EditText) screen(a).findViewById(R.id.tietName)).setText("Mira");
      assertEquals(View.VISIBLE, cont.getVisibility());
      assertEquals("Mira", prefs().getUsername());
      click(app, R.id.tvContinue);

      assertEquals(R.id.onBoardingKeyWordsFragment, dest(a));
      // Picking two goals brings one follow-up question per goal, in goal order, each confirmed
      // with the reasons Continue.
      assertEquals("Sleep better|Reduce stress|Improve focus|Ease anxiety|", chipTexts(app));
      tapChip(app, "Sleep better");
      tapChip(app, "Reduce stress");
      click(app, R.id.tvContinueGoals);
      assertEquals("What keeps you awake?", ((TextView) screen(a).findViewById(R.id.tvTitle)).getText().toString());
      assertEquals("Racing thoughts|Irregular schedule|", chipTexts(app));
      tapChip(app, "Racing thoughts");
      click(app, R.id.tvContinueReasons);
      assertEquals("Work|Family|", chipTexts(app));
      tapChip(app, "Work");
      click(app, R.id.tvContinueReasons);
      // For each goal its keyword comes first and then the follow-up answer's keyword: sleep,
      // thoughts, stress, work.
      assertEquals(Arrays.asList("sleep", "thoughts", "stress", "work"), prefs().getForYouKeywords());

      assertEquals(R.id.onBoardingLevelFragment, dest(a));
      click(app, R.id.mcvBeginner);
      View levelContinue = screen(a).findViewById(R.id.tvContinue);
      levelContinue.performClick();
      levelContinue.performClick(); // a quick second tap, before the screen has gone, is ignored
      app.settle(600);
      assertEquals(R.id.onBoardingEndingFragment, dest(a));
      // The ending screen gets time to finish before its Continue is pressed.
      app.settle(3500);
      click(app, R.id.tvContinue);
      // Continue on the ending sets the first-launch flag to true.
      assertTrue(prefs().getFirstLaunch());
      app.settle(3500);
      // the loading screen's turn ends it (Robolectric runs view animations without waiting for their frames)
      assertEquals(Arrays.asList(R.id.splashFragment, R.id.onBoardingWelcomeFragment, R.id.onBoardingNameFragment, R.id.onBoardingKeyWordsFragment,
          R.id.onBoardingLevelFragment, R.id.onBoardingEndingFragment, R.id.onBoardingLoadingFragment, R.id.paywallFragment), route);
      // The paywall is told it was opened from the onboarding.
      assertEquals("boarding", nav(a).getCurrentBackStackEntry().getArguments().getString("navigationSource"));
    }
  }

  /** The splash's three routes once onboarded, each ending by itself after 5 s. */
  @Test
  public void splashRoutesOnboardedUser() throws Exception {
    // One preferences object spans the three starts, so the time stored by the first start is
    // still there for the second.
    SharedPreferences prefs = prefs();
    prefs.setFirstLaunch(true);
    // never shown a daily paywall, not premium -> paywall, and the time is stored
    try (Host app = Host.start()) {
      // 7000 ms covers the splash's own 5 s end.
      app.settle(7000);
      assertEquals(R.id.paywallFragment, dest(app.get()));
      // The paywall time is stored during this start, so it is within a minute of now.
      assertTrue(System.currentTimeMillis() - prefs.getOneDayPaywallTime() < 60_000);
    }
    // shown less than 24 h ago -> home
    try (Host app = Host.start()) {
      app.settle(7000);
      assertEquals(R.id.homeFragment, dest(app.get()));
    }
    // more than 24 h ago but premium -> home
    prefs.setOneDayPaywallTime(System.currentTimeMillis() - 25 * 3600_000L);
    BillingClient.putTestPurchase("sera.premium");
    try (Host app = Host.start()) {
      app.settle(7000);
      // The test purchase sets the stored premium flag during the start.
      assertTrue(prefs.getHasPremium());
      assertEquals(R.id.homeFragment, dest(app.get()));
    }
  }
}
