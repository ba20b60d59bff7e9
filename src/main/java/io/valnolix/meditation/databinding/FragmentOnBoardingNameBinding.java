/*
 * Exposes the fragment_on_boarding_name layout through typed fields; its ConstraintLayout root
 * holds a DashedDivider, a TextInputEditText and four TextViews. Each inflate overload inflates
 * the layout detached, optionally adds it to the parent, and hands the root to bind. bind resolves
 * the six children by id in a fixed sequence and throws on the first absent one. Otherwise it
 * builds the binding through the private constructor, the only place the final fields are
 * assigned.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.valnolix.meditation.R;
import io.valnolix.meditation.core.utils.customview.DashedDivider;

public final class FragmentOnBoardingNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashedDivider ddOnBoardingPosition;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPrivacyPolicyAndTermsOfUse;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWhatsName;

  private FragmentOnBoardingNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedDivider ddOnBoardingPosition, @NonNull TextInputEditText tietName,
      @NonNull TextView tvContinue, @NonNull TextView tvPrivacyPolicyAndTermsOfUse,
      @NonNull TextView tvQuestion, @NonNull TextView tvWhatsName) {
    this.rootView = rootView;
    this.ddOnBoardingPosition = ddOnBoardingPosition;
    this.tietName = tietName;
    this.tvContinue = tvContinue;
    this.tvPrivacyPolicyAndTermsOfUse = tvPrivacyPolicyAndTermsOfUse;
    this.tvQuestion = tvQuestion;
    this.tvWhatsName = tvWhatsName;
  }

  /**
   * Returns the ConstraintLayout root that bind received, the view a caller places in its
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static FragmentOnBoardingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the returned view is the layout root even
   * when a parent is given; until addView runs, the parent only supplies layout parameters.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentOnBoardingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingNameBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookup order is the divider, then tietName, then the TextViews by name; if tvContinue and
    // tvWhatsName are both missing, only tvContinue is reported because the break happens there.
    missingId: {
      id = R.id.ddOnBoardingPosition;
      DashedDivider ddOnBoardingPosition = ViewBindings.findChildViewById(rootView, id);
      if (ddOnBoardingPosition == null) {
        break missingId;
      }

      id = R.id.tietName;
      TextInputEditText tietName = ViewBindings.findChildViewById(rootView, id);
      if (tietName == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyAndTermsOfUse;
      TextView tvPrivacyPolicyAndTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyAndTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvWhatsName;
      TextView tvWhatsName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, and it throws
      // ClassCastException for any other root type.
      return new FragmentOnBoardingNameBinding((ConstraintLayout) rootView, ddOnBoardingPosition,
          tietName, tvContinue, tvPrivacyPolicyAndTermsOfUse, tvQuestion, tvWhatsName);
    }
    // A missing view is reported as NullPointerException. The message holds the resource name, for
    // example "io.valnolix.meditation:id/tietName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
