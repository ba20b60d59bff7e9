/*
 * Drives the app from its splash through the daily mood question, the meditation description,
 * settings, the bottom navigation and the back button, checking the current navigation destination
 * and what the shown views hold. Each test opens a Host through startAtHome, which seeds the
 * preferences so the splash lands on home, and try-with-resources closes it. The static helpers at
 * the end are shared with the other test classes through static imports. waitFor polls the
 * destination and then settles a little longer so that shown finds the committed fragment.
 */
package io.valnolix.meditation;

import static io.valnolix.meditation.Host.dest;
import static io.valnolix.meditation.Host.nav;
import static io.valnolix.meditation.Host.navHost;
import static io.valnolix.meditation.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.valnolix.meditation.core.base.BaseAdapter;
import io.valnolix.meditation.core.base.BaseBottomSheetDialogFragment;
import io.valnolix.meditation.core.base.BaseFragment;
import io.valnolix.meditation.data.model.MeditationModel;
import io.valnolix.meditation.ui.MainActivity;
import io.valnolix.meditation.ui.home.HomeFragmentDirections;
import io.valnolix.meditation.ui.home.dailymeditation.DailyMeditationQuestionBottomSheetDialogFragmentDirections;
import io.valnolix.meditation.ui.player.PlayerScreenMotionLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The daily question, the description, settings, bottom navigation and back, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ScreensTest {

  /**
   * Answering the mood question leads, after a preparing message, to the description of the
   * meditation matching the chosen answer's keywords; a fragment result sent straight to home
   * while home is current must open it too.
   */
  @Test
  public void moodAnswerOpensDescriptionOfMatchingMeditation() throws IOException {
    try (Host app = startAtHome()) {
      // The stressed mood button on home opens the follow-up question as a bottom sheet; shown
      // returns that dialog rather than home because the current destination uses the "dialog"
      // navigator.
      shown(app).requireView().findViewById(R.id.mbtnStressed).performClick();
      app.settle(500);
      assertEquals(R.id.dailyMeditationQuestionFragment, dest(app.get()));
      View sheet = shown(app).requireView();
      assertEquals("What is stressing you?", text(sheet, R.id.tvTitle));
      ViewGroup answers = sheet.findViewById(R.id.flAnswers);
      assertEquals(List.of("Work", "Relationships"), texts(answers));
      // Continue stays hidden until an answer has been picked.
      assertFalse(sheet.findViewById(R.id.tvContinue).isShown());

      // Child 1 is the second chip, matching the order just asserted.
      answers.getChildAt(1).performClick(); // Relationships: keywords relationships,family
      assertTrue(sheet.findViewById(R.id.tvContinue).isShown());
      sheet.findViewById(R.id.tvContinue).performClick();
      app.settle(300);
      // The sheet stays on screen after Continue, with its title swapped and its answers hidden,
      // so the view references taken earlier still apply.
      assertEquals(app.get().getString(R.string.preparing_your_meditation), text(sheet, R.id.tvTitle));
      assertFalse(answers.isShown());

      // The move to the description takes a few seconds, so this allows up to 6000 ms, checked
      // every 250 ms.
      waitFor(app, R.id.meditationDescriptionFragment, 6000);
      assertEquals("Evening Wind Down", text(shown(app).requireView(), R.id.tvMeditationTitle));

      // the sheet's answer reaching home while home is already the current screen opens the description too
      back(app.get());
      waitFor(app, R.id.homeFragment, 1000);
      // The key strings must match the ones the sheet uses, and the value carries the same keyword
      // list as the Relationships answer.
      Bundle answer = new Bundle();
      answer.putString("DailyMeditationQuestionBottomSheetDialogFragmentBundleKey", "relationships,family");
      // Setting the result on the nav host's child fragment manager reaches home's listener while
      // home is the current screen.
      navHost(app.get()).getChildFragmentManager().setFragmentResult("DailyMeditationQuestionBottomSheetDialogFragmentRequestKey", answer);
      waitFor(app, R.id.meditationDescriptionFragment, 1000);
      assertEquals("Evening Wind Down", text(shown(app).requireView(), R.id.tvMeditationTitle));
    }
  }

  /** The base classes' own navigation helpers move the app, from a screen and from a sheet. */
  @Test
  public void baseNavigationHelpersNavigate() throws IOException {
    // The casts below hold only if home and settings extend BaseFragment and the question sheet
    // extends BaseBottomSheetDialogFragment; otherwise they throw ClassCastException and the test
    // fails.
    try (Host app = startAtHome()) {
      ((BaseFragment<?, ?>) shown(app)).navigateSafely(HomeFragmentDirections.Companion.actionHomeFragmentToSettingsFragment());
      waitFor(app, R.id.settingsFragment, 1000);
      ((BaseFragment<?, ?>) shown(app)).navigateBack();
      waitFor(app, R.id.homeFragment, 1000);
      shown(app).requireView().findViewById(R.id.mbtnCalm).performClick();
      waitFor(app, R.id.dailyMeditationQuestionFragment, 1000);
      ((BaseBottomSheetDialogFragment<?, ?>) shown(app)).navigateSafely(
          DailyMeditationQuestionBottomSheetDialogFragmentDirections.Companion.toPaywallFragment("daily", false));
      // The paywall is reached from the sheet, with "daily" as its source.
      waitFor(app, R.id.paywallFragment, 1000);
    }
  }

  /**
   * A free item shows its cover, text, duration and categories without a lock, and Play expands
   * the player while home becomes the destination; a locked item shows the lock and Play opens the
   * paywall with "meditation" as its source.
   */
  @Test
  public void descriptionPlaysFreeItemAndSendsLockedOneToPaywall() throws IOException {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      openFromTop(app, "Deep Sleep");
      // The wait gives the cover image time to load before its drawable is checked.
      app.settle(1000);
      View d = shown(app).requireView();
      assertTrue(((ImageView) d.findViewById(R.id.ivMeditationPicture)).getDrawable() instanceof BitmapDrawable); // cover fetched
      assertEquals("Let the day go and drift into sleep.", text(d, R.id.tvMeditationDescription));
      assertEquals("1 min", text(d, R.id.chipDuration));
      assertEquals(List.of("Sleep", "Stress"), texts(d.findViewById(R.id.cgCategories)));
      assertFalse(d.findViewById(R.id.ibtnLock).isShown());

      d.findViewById(R.id.mbtnPlay).performClick();
      app.settle(1000);
      PlayerScreenMotionLayout player = a.findViewById(R.id.playerLayoutContent);
      // The player is a MotionLayout inside the activity rather than a destination, so its state
      // is checked and the destination falls back to home.
      assertEquals(R.id.player_layout_expanded_full, player.getCurrentState());
      assertEquals("Deep Sleep", ((TextView) a.findViewById(R.id.tvMeditationName)).getText().toString());
      assertEquals(R.id.homeFragment, dest(app.get()));

      // openFromTop works again because the destination is home once more.
      openFromTop(app, "Calm Mind");
      d = shown(app).requireView();
      assertTrue(d.findViewById(R.id.ibtnLock).isShown());
      d.findViewById(R.id.mbtnPlay).performClick();
      app.settle(500);
      assertEquals(R.id.paywallFragment, dest(app.get()));
      // The paywall learns where it was opened from through the navigationSource argument of its
      // back stack entry.
      assertEquals("meditation", nav(app.get()).getCurrentBackStackEntry().getArguments().getString("navigationSource"));
    }
  }

  /** Rule: a premium user sees no lock on a premium item and Play opens the player, not the paywall. */
  @Test
  public void premiumUserPlaysPremiumItem() throws IOException {
    // The test purchase is stored before the start so the app sees premium; the finally clears it
    // so later tests run without it.
    BillingClient.putTestPurchase("sera.premium");
    try (Host app = startAtHome()) {
      openFromTop(app, "Calm Mind");
      View d = shown(app).requireView();
      assertFalse(d.findViewById(R.id.ibtnLock).isShown());
      d.findViewById(R.id.mbtnPlay).performClick();
      app.settle(1000);
      // Play leaves home as the destination and fills the player's name with the premium item.
      assertEquals(R.id.homeFragment, dest(app.get()));
      assertEquals("Calm Mind", ((TextView) app.get().findViewById(R.id.tvMeditationName)).getText().toString());
    } finally {
      BillingClient.clearTestPurchases();
    }
  }

  /**
   * Settings shows the version name, each legal page opens in a web view and its back button
   * returns, and Manage subscription opens the paywall with "settings" as its source.
   */
  @Test
  public void settingsShowsVersionPagesAndSubscription() throws IOException {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      tab(a, R.id.settingsFragment);
      app.settle(500);
      assertEquals(R.id.settingsFragment, dest(app.get()));
      assertEquals("v1.0.3(13)", text(shown(app).requireView(), R.id.tvVersionName));

      // Each row keeps the view id as a string so the id, title and file share one String array;
      // Integer.parseInt turns it back.
      String[][] pages = {
          {String.valueOf(R.id.tvTermsOfUse), "Terms of use", "terms_of_use.html"},
          {String.valueOf(R.id.tvPrivacyPolicy), "Privacy policy", "privacy_policy.html"}};
      for (String[] page : pages) {
        shown(app).requireView().findViewById(Integer.parseInt(page[0])).performClick();
        app.settle(500);
        assertEquals(R.id.termsAndPrivacyFragment, dest(app.get()));
        View terms = shown(app).requireView();
        assertEquals(page[1], text(terms, R.id.tvTitle));
        // Robolectric's WebView shadow records the last loaded URL, so only its ending is checked,
        // e.g. ".../legal/terms_of_use.html".
        String url = shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/legal/" + page[2]));
        terms.findViewById(R.id.ibtnBack).performClick();
        app.settle(500);
        assertEquals(R.id.settingsFragment, dest(app.get()));
      }

      // Rule: the paywall is told where it was opened from
      shown(app).requireView().findViewById(R.id.tvManageSubscription).performClick();
      app.settle(500);
      assertEquals(R.id.paywallFragment, dest(app.get()));
      assertEquals("settings", nav(app.get()).getCurrentBackStackEntry().getArguments().getString("navigationSource"));
    }
  }

  /**
   * Tabs switch screens, reselecting search scrolls it to the top, and back returns from settings
   * to home, moves the task back on home, and collapses an expanded player while staying on home.
   */
  @Test
  public void bottomNavigationSwitchesScreensAndBackFollowsPlayerAndScreen() throws IOException {
    try (Host app = startAtHome()) {
      MainActivity a = app.get();
      tab(a, R.id.searchFragment);
      app.settle(500);
      assertEquals(R.id.searchFragment, dest(app.get()));
      View scroll = shown(app).requireView().findViewById(R.id.nsvSearchParent);
      // The search screen is scrolled 300 px down first so the reset to 0 on reselection can be
      // seen.
      scroll.scrollTo(0, 300);
      tab(a, R.id.searchFragment); // reselect
      assertEquals(0, scroll.getScrollY());

      tab(a, R.id.settingsFragment);
      app.settle(500);
      assertEquals(R.id.settingsFragment, dest(app.get()));
      tab(a, R.id.homeFragment);
      app.settle(500);
      assertEquals(R.id.homeFragment, dest(app.get()));
      tab(a, R.id.settingsFragment);
      app.settle(500);
      // Back from a tab other than home lands on home.
      back(a);
      app.settle(500);
      assertEquals(R.id.homeFragment, dest(app.get()));

      // Back on home sends the task back rather than finishing
      back(a);
      // Robolectric's activity shadow records a move of the task to the back.
      assertTrue(shadowOf(a).isTaskMovedToBack());
      assertFalse(a.isFinishing());

      // Back with the expanded player collapses it and stays on home
      openFromTop(app, "Deep Sleep");
      shown(app).requireView().findViewById(R.id.mbtnPlay).performClick();
      app.settle(1000);
      PlayerScreenMotionLayout player = a.findViewById(R.id.playerLayoutContent);
      assertEquals(R.id.player_layout_expanded_full, player.getCurrentState());
      back(a);
      app.settle(1000);
      assertEquals(R.id.player_layout_collapsed_panel, player.getCurrentState());
      assertEquals(R.id.homeFragment, dest(app.get()));
    }
  }

  /**
   * On the welcome screen, back neither changes the destination, finishes the activity nor moves
   * the task back; Host.start without seeded preferences lands there.
   */
  @Test
  public void backDoesNothingDuringOnboarding() throws IOException {
    try (Host app = Host.start()) {
      waitFor(app, R.id.onBoardingWelcomeFragment, 12000);
      MainActivity a = app.get();
      back(a);
      app.settle(500);
      assertEquals(R.id.onBoardingWelcomeFragment, dest(app.get()));
      assertFalse(a.isFinishing());
      assertFalse(shadowOf(a).isTaskMovedToBack());
    }
  }

  // --- helpers ---

  /** Onboarding done and today's paywall already shown, so the splash ends on home. */
  static Host startAtHome() throws IOException {
    // A true first-launch flag is what the splash reads as onboarding done; the onboarding test
    // sees it set true at its end.
    prefs().setFirstLaunch(true);
    // Storing now as the one-day paywall time keeps the splash off the daily paywall, since less
    // than 24 h have passed.
    prefs().setOneDayPaywallTime(System.currentTimeMillis());
    Host app = Host.start();
    // If the wait fails, the Host is closed before the rethrow because no caller's
    // try-with-resources has it yet.
    try {
      waitFor(app, R.id.homeFragment, 12000);
      app.settle(1000);
    } catch (RuntimeException | AssertionError e) {
      app.close();
      throw e;
    }
    return app;
  }

  static void waitFor(Host app, int destination, long maxMillis) {
    // Each round settles 250 ms until the destination matches or maxMillis is spent; with 1000
    // that is at most four rounds.
    for (long t = 0; t < maxMillis && dest(app.get()) != destination; t += 250) app.settle(250);
    // Resource entry names are compared instead of raw ids so a failure reads like "homeFragment"
    // against "settingsFragment".
    assertEquals(name(destination), name(dest(app.get())));
    app.settle(300); // the fragment transaction commits after the destination changes
  }

  static String name(int id) {
    return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
  }

  /** The fragment of the current destination (the top dialog when a sheet is shown). */
  static Fragment shown(Host app) {
    NavHostFragment host = navHost(app.get());
    List<Fragment> fragments = host.getChildFragmentManager().getFragments();
    // Fragments are scanned from the newest down; a resumed DialogFragment counts only while the
    // current destination uses the dialog navigator, so a dialog still closing after a move to a
    // screen is passed over.
    for (int i = fragments.size() - 1; i >= 0; i--) {
      if (fragments.get(i) instanceof DialogFragment && fragments.get(i).isResumed()
          && nav(app.get()).getCurrentDestination().getNavigatorName().equals("dialog")) return fragments.get(i);
    }
    // Otherwise the nav host's primary navigation fragment is the current screen, and
    // assertNotNull fails instead of returning null.
    Fragment primary = host.getChildFragmentManager().getPrimaryNavigationFragment();
    assertNotNull(primary);
    return primary;
  }

  /**
   * setSelectedItemId acts like a tap on the item, so choosing the tab already selected fires the
   * reselection listener.
   */
  static void tab(MainActivity a, int itemId) {
    ((BottomNavigationView) a.findViewById(R.id.bottomNavigationView)).setSelectedItemId(itemId);
  }

  static void back(MainActivity a) {
    // Going through the OnBackPressedDispatcher lets registered callbacks, such as the player's
    // collapse or the onboarding block, act before the activity's default.
    a.getOnBackPressedDispatcher().onBackPressed();
  }

  static String text(View root, int id) {
    // Throws if the view is missing or not a TextView, which fails the test.
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Children are read in layout order, and each one must be a TextView.
   */
  static List<String> texts(ViewGroup group) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) out.add(((TextView) group.getChildAt(i)).getText().toString());
    return out;
  }

  /**
   * Reads the adapter's data rather than the bound views, so items scrolled off screen count too;
   * each entry must be a MeditationModel.
   */
  static List<String> titles(RecyclerView list) {
    List<String> out = new ArrayList<>();
    for (Object m : ((BaseAdapter<?, ?>) list.getAdapter()).getData()) out.add(((MeditationModel) m).getTitle());
    return out;
  }

  /** Taps the meditation in home's Top meditations row and waits for its description. */
  static void openFromTop(Host app, String title) {
    RecyclerView top = shown(app).requireView().findViewById(R.id.rvTopMeditations);
    // The position comes from the adapter data; scrolling and settling first binds a view holder,
    // since findViewHolderForAdapterPosition returns null for an unbound position.
    int position = titles(top).indexOf(title);
    assertTrue(title + " in " + titles(top), position >= 0);
    top.scrollToPosition(position);
    app.settle(300);
    top.findViewHolderForAdapterPosition(position).itemView.performClick();
    waitFor(app, R.id.meditationDescriptionFragment, 2000);
    assertEquals(title, text(shown(app).requireView(), R.id.tvMeditationTitle));
  }
}
