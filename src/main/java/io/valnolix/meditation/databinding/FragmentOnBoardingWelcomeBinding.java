/*
 * Wraps the fragment_on_boarding_welcome layout in typed fields: a ConstraintLayout root with a
 * DashedDivider, two LinearLayouts and seven TextViews. The inflate overloads funnel into bind,
 * which looks up all ten children by id in the order of its fields. It builds the binding through
 * the private constructor only when every lookup has returned a view. The first missing child
 * stops the search and is reported in a NullPointerException, so a caller never receives a binding
 * with a null field.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valnolix.meditation.R;
import io.valnolix.meditation.core.utils.customview.DashedDivider;

/**
 * Bindings come only from bind or inflate; the private constructor just stores the views bind has
 * already checked.
 */
public final class FragmentOnBoardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashedDivider ddOnBoardingPosition;

  @NonNull
  public final LinearLayout llMillet;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tv92;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeSubtitle;

  private FragmentOnBoardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedDivider ddOnBoardingPosition, @NonNull LinearLayout llMillet,
      @NonNull LinearLayout llWelcome, @NonNull TextView tv100, @NonNull TextView tv86,
      @NonNull TextView tv92, @NonNull TextView tvAppName, @NonNull TextView tvContinue,
      @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeSubtitle) {
    this.rootView = rootView;
    this.ddOnBoardingPosition = ddOnBoardingPosition;
    this.llMillet = llMillet;
    this.llWelcome = llWelcome;
    this.tv100 = tv100;
    this.tv86 = tv86;
    this.tv92 = tv92;
    this.tvAppName = tvAppName;
    this.tvContinue = tvContinue;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
  }

  /**
   * Covariant override of the ViewBinding root, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, not the parent, then attaches it
   * only when asked; attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The ten lookups run in sequence ordered by name, which puts tv100 before tv86 because names
    // compare character by character; the first null exits the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.ddOnBoardingPosition;
      DashedDivider ddOnBoardingPosition = ViewBindings.findChildViewById(rootView, id);
      if (ddOnBoardingPosition == null) {
        break missingId;
      }

      id = R.id.llMillet;
      LinearLayout llMillet = ViewBindings.findChildViewById(rootView, id);
      if (llMillet == null) {
        break missingId;
      }

      id = R.id.llWelcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      // If llWelcome was found but tv100 is not, lookups stop here and the six TextViews after it
      // are never searched.
      id = R.id.tv100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv92;
      TextView tv92 = ViewBindings.findChildViewById(rootView, id);
      if (tv92 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeSubtitle;
      TextView tvWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeSubtitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentOnBoardingWelcomeBinding((ConstraintLayout) rootView, ddOnBoardingPosition,
          llMillet, llWelcome, tv100, tv86, tv92, tvAppName, tvContinue, tvWelcome,
          tvWelcomeSubtitle);
    }
    // Resource names take the form "package:id/name", for example
    // "io.valnolix.meditation:id/tvWelcome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
