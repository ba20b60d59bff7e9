/*
 * Wraps the inflated paywall layout and holds typed references to its fourteen required child
 * views plus the LinearLayout root, so callers reach them as fields instead of repeating lookups.
 * Both inflate overloads build the view tree from R.layout.fragment_paywall and then pass it to
 * bind. bind is the only place that resolves children and calls the private constructor. It fails
 * fast with a NullPointerException naming the first absent ID, so the layout must contain every ID
 * looked up there, each with a compatible view type.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import io.valnolix.meditation.R;

public final class FragmentPaywallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references are set once in the constructor and never reassigned; each holds the
   * view that bind found under the matching R.id.
   */
  @NonNull
  public final Chip chipSubscriptionState;

  @NonNull
  public final CardView cvMonthlySubscription;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final MaterialButton mbtnSubscribe;

  @NonNull
  public final RecyclerView rvPaywallDescription;

  @NonNull
  public final TextView tvFreeTrialDescription;

  @NonNull
  public final TextView tvMonthlyFreeTrialDuration;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPaywallSubtitle;

  @NonNull
  public final TextView tvPaywallTitle;

  @NonNull
  public final TextView tvPrivacyPolicyAndTermsOfUse;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvSubscriptionSettings;

  private FragmentPaywallBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipSubscriptionState, @NonNull CardView cvMonthlySubscription,
      @NonNull ImageButton ibtnClose, @NonNull MaterialButton mbtnSubscribe,
      @NonNull RecyclerView rvPaywallDescription, @NonNull TextView tvFreeTrialDescription,
      @NonNull TextView tvMonthlyFreeTrialDuration, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPaywallSubtitle, @NonNull TextView tvPaywallTitle,
      @NonNull TextView tvPrivacyPolicyAndTermsOfUse, @NonNull TextView tvRestore,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvSubscriptionSettings) {
    this.rootView = rootView;
    this.chipSubscriptionState = chipSubscriptionState;
    this.cvMonthlySubscription = cvMonthlySubscription;
    this.ibtnClose = ibtnClose;
    this.mbtnSubscribe = mbtnSubscribe;
    this.rvPaywallDescription = rvPaywallDescription;
    this.tvFreeTrialDescription = tvFreeTrialDescription;
    this.tvMonthlyFreeTrialDuration = tvMonthlyFreeTrialDuration;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPaywallSubtitle = tvPaywallSubtitle;
    this.tvPaywallTitle = tvPaywallTitle;
    this.tvPrivacyPolicyAndTermsOfUse = tvPrivacyPolicyAndTermsOfUse;
    this.tvRestore = tvRestore;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSubscriptionSettings = tvSubscriptionSettings;
  }

  /**
   * Returns the root that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: no parent is available to derive the root's layout params
   * from, and the root is left detached for the caller to place.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent; the parent only supplies layout params. Any attaching is done by hand just
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path. Example: if both
   * tvRestore and tvScreenTitle are absent, the break happens at tvRestore because it is checked
   * first, so only tvRestore is named.
   */
  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.chipSubscriptionState;
      // A null result means no view with this ID exists beneath rootView; a view of another type
      // fails the assignment with ClassCastException instead.
      Chip chipSubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (chipSubscriptionState == null) {
        break missingId;
      }

      id = R.id.cvMonthlySubscription;
      CardView cvMonthlySubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.mbtnSubscribe;
      MaterialButton mbtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSubscribe == null) {
        break missingId;
      }

      id = R.id.rvPaywallDescription;
      RecyclerView rvPaywallDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPaywallDescription == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialDescription;
      TextView tvFreeTrialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDescription == null) {
        break missingId;
      }

      id = R.id.tvMonthlyFreeTrialDuration;
      TextView tvMonthlyFreeTrialDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyFreeTrialDuration == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPaywallSubtitle;
      TextView tvPaywallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPaywallTitle;
      TextView tvPaywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyAndTermsOfUse;
      TextView tvPrivacyPolicyAndTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyAndTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSettings;
      TextView tvSubscriptionSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSettings == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentPaywallBinding((LinearLayout) rootView, chipSubscriptionState,
          cvMonthlySubscription, ibtnClose, mbtnSubscribe, rvPaywallDescription,
          tvFreeTrialDescription, tvMonthlyFreeTrialDuration, tvMonthlyPrice, tvPaywallSubtitle,
          tvPaywallTitle, tvPrivacyPolicyAndTermsOfUse, tvRestore, tvScreenTitle,
          tvSubscriptionSettings);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the message
    // says which view is absent instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
