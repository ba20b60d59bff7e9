/*
 * Checks the paywall flow end to end from a Robolectric start, using the billing, analytics and ad
 * libraries as they run in tests: they write lines to ShadowLog, and the billing client keeps
 * purchases in a test store. Each test stores preferences through stored, starts a Host, and uses
 * await to pass the splash and reach a screen. It then reads views of the screen in front and the
 * logged lines. emptyStore runs after every test so that a purchase put in one test does not make
 * the next user premium.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.navHost;
import static io.valnolix.meditation.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.billingclient.api.BillingClient;
import io.valnolix.meditation.data.local.SharedPreferences;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The paywall, and analytics events, crash reporting at start and an ad load on each bottom-nav tap, from the
 * app's start through the billing, analytics and ad stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class PaywallTest {

  @After
  public void emptyStore() {
    BillingClient.clearTestPurchases();
  }

  /** Onboarded, not premium; the daily paywall was last shown at paywallTime. */
  private static SharedPreferences stored(long paywallTime) {
    SharedPreferences prefs = prefs();
    prefs.setFirstLaunch(true);
    // A paywall time of 0 lies far more than a day in the past, so the daily paywall is due at
    // this start.
    prefs.setOneDayPaywallTime(paywallTime);
    return prefs;
  }

  private static int shown(Host app) {
    return navHost(app.get()).getNavController().getCurrentDestination().getId();
  }

  /**
   * Lets time pass until the destination is shown (tapping the splash as a user would to end it), then until its
   * fragment is up.
   */
  private static void await(Host app, int destination) {
    // Polls every 250 ms, at most 60 times, over up to 15 s; the splash is tapped on every poll
    // where it is still shown.
    for (int t = 0; t < 15000 && shown(app) != destination; t += 250) {
      if (shown(app) == R.id.splashFragment) {
        navHost(app.get()).getChildFragmentManager().getPrimaryNavigationFragment().requireView().performClick();
      }
      app.settle(250);
    }
    // The extra half second lets the destination's fragment finish creating its view before the
    // test reads it.
    app.settle(500);
    // Comparing resource entry names makes a failure show names such as paywallFragment instead of
    // raw ids.
    assertEquals(app.get().getResources().getResourceEntryName(destination),
        app.get().getResources().getResourceEntryName(shown(app)));
  }

  private static View view(Host app, int id) {
    // The primary navigation fragment is the screen in front, so ids are looked up within that
    // screen only.
    Fragment shown = navHost(app.get()).getChildFragmentManager().getPrimaryNavigationFragment();
    return shown.requireView().findViewById(id);
  }

  private static String text(Host app, int id) {
    return ((TextView) view(app, id)).getText().toString();
  }

  private static void tapBottomNav(Host app, int item) {
    app.get().findViewById(R.id.bottomNavigationView).findViewById(item).performClick();
  }

  private static List<String> logs(String tag) {
    // Only the message of each line is kept, in logged order, so tests match exact strings.
    return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
  }

  /** An unpaid user meets the daily paywall at start, tries to buy and restore, closes it, taps the nav. */
  @Test
  public void unpaidUserMeetsDailyPaywallAtStart() throws Exception {
    SharedPreferences prefs = stored(0);
    try (Host app = Host.start()) {
      await(app, R.id.paywallFragment);
      // Showing the paywall stores the time it was shown, replacing the 0 written by stored.
      assertNotEquals("the daily paywall time is stored", 0, prefs.getOneDayPaywallTime());
      assertTrue(logs("FirebaseCrashlytics").contains("Crash reporting collection enabled: true"));
      assertTrue(logs("FirebaseAnalytics").contains("logEvent: paywall_open {source=app_open}"));

      // plan and trial from billing: trial offer P3D, price of the last offer
      assertEquals("3 days free", text(app, R.id.tvMonthlyFreeTrialDuration));
      assertEquals("$11.99", text(app, R.id.tvMonthlyPrice));
      assertEquals("3-day free trial, then $11.99 per month, billed monthly. Cancel anytime.",
          text(app, R.id.tvFreeTrialDescription));
      // The close button starts invisible rather than gone, so its space is kept until it appears.
      assertEquals(View.INVISIBLE, view(app, R.id.ibtnClose).getVisibility());

      // subscribe and restore each start the billing flow; the user leaves it without buying
      view(app, R.id.mbtnSubscribe).performClick();
      app.settle(400);
      view(app, R.id.tvRestore).performClick();
      app.settle(400);
      // One launch each for subscribe and restore; the test store holds no purchase, so neither
      // ends in one.
      assertEquals(2, logs("BillingClient").stream().filter(m -> m.startsWith("launchBillingFlow")).count());
      List<String> events = logs("FirebaseAnalytics");
      assertTrue(events.toString(), events.contains("logEvent: paywall_subscribe_click {product=sera-premium-monthly}"));
      assertTrue(events.toString(), events.contains("logEvent: paywall_restore_click {}"));
      assertTrue(events.toString(), events.contains("logEvent: paywall_subscribe_cancel {product=sera-premium-monthly}"));
      assertEquals(R.id.paywallFragment, shown(app));
      assertFalse(prefs.getHasPremium());

      // close shows after 3 s; from the app-open paywall it goes home
      app.settle(2500);
      assertEquals(View.VISIBLE, view(app, R.id.ibtnClose).getVisibility());
      view(app, R.id.ibtnClose).performClick();
      await(app, R.id.homeFragment);

      // each bottom-nav tap loads an ad
      tapBottomNav(app, R.id.searchFragment);
      await(app, R.id.searchFragment);
      tapBottomNav(app, R.id.settingsFragment);
      await(app, R.id.settingsFragment);
      // Exactly two ad lines after two taps, so reaching home logs none.
      assertEquals(2, logs("MaxAdView").size());
    }
  }

  /** On the paywall, a purchase in the store completes the flow: premium stored, success logged, home. */
  @Test
  public void subscribingWithAPurchaseMakesThePremiumUser() throws Exception {
    SharedPreferences prefs = stored(0);
    try (Host app = Host.start()) {
      await(app, R.id.paywallFragment);
      // Put after the paywall is up, so the start still saw an unpaid user and only the subscribe
      // click finds the purchase.
      BillingClient.putTestPurchase("sera.premium");
      view(app, R.id.mbtnSubscribe).performClick();
      await(app, R.id.homeFragment);
      assertTrue(prefs.getHasPremium());
      assertTrue(logs("FirebaseAnalytics").contains(
          "logEvent: paywall_subscribe_success {product=sera-premium-monthly, source=app_open}"));
    }
  }

  /**
   * A purchase already in the store makes the user premium at start: no daily paywall, and settings' manage
   * subscription shows the management view, whose close goes back (source "settings").
   */
  @Test
  public void premiumUserSeesManagementView() throws Exception {
    SharedPreferences prefs = stored(0);
    // Put before the start, so the app's check at start finds it and no daily paywall is shown.
    BillingClient.putTestPurchase("sera.premium");
    try (Host app = Host.start()) {
      await(app, R.id.homeFragment);
      assertTrue(prefs.getHasPremium());
      tapBottomNav(app, R.id.settingsFragment);
      await(app, R.id.settingsFragment);
      view(app, R.id.tvManageSubscription).performClick();
      await(app, R.id.paywallFragment);
      assertTrue(logs("FirebaseAnalytics").contains("logEvent: paywall_open {source=settings}"));
      assertEquals(View.GONE, view(app, R.id.mbtnSubscribe).getVisibility());
      assertEquals(View.GONE, view(app, R.id.tvRestore).getVisibility());
      assertEquals(View.VISIBLE, view(app, R.id.tvSubscriptionSettings).getVisibility());
      assertEquals("Your personalized program is active", text(app, R.id.tvPaywallTitle));

      // 3.2 s passes the close button's 3 s delay before it is tapped.
      app.settle(3200);
      view(app, R.id.ibtnClose).performClick();
      await(app, R.id.settingsFragment);
    }
  }
}
