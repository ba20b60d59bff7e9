/*
 * Gives typed access to the views of the fragment_on_boarding_key_words layout: a ConstraintLayout
 * root holding a DashedDivider, a FlexboxLayout and four TextViews. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order
 * and throws on the first one it cannot find. Only when all six are found does bind call the
 * private constructor, so every binding that exists holds a non-null view in each field.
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

import com.google.android.flexbox.FlexboxLayout;

import io.valnolix.meditation.R;
import io.valnolix.meditation.core.utils.customview.DashedDivider;

public final class FragmentOnBoardingKeyWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashedDivider ddOnBoardingPosition;

  @NonNull
  public final FlexboxLayout flAnswers;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvContinueGoals;

  @NonNull
  public final TextView tvContinueReasons;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnBoardingKeyWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedDivider ddOnBoardingPosition, @NonNull FlexboxLayout flAnswers,
      @NonNull TextView tvChoose, @NonNull TextView tvContinueGoals,
      @NonNull TextView tvContinueReasons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ddOnBoardingPosition = ddOnBoardingPosition;
    this.flAnswers = flAnswers;
    this.tvChoose = tvChoose;
    this.tvContinueGoals = tvContinueGoals;
    this.tvContinueReasons = tvContinueReasons;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return of the ViewBinding
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent; the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOnBoardingKeyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate and adds the root by hand, so bind always sees the inflated root
   * rather than the parent. If attachToParent is true, parent must be non-null, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentOnBoardingKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_key_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingKeyWordsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is declared above the labeled block so it stays in scope after a break and still holds
    // the id that failed.
    missingId: {
      id = R.id.ddOnBoardingPosition;
      DashedDivider ddOnBoardingPosition = ViewBindings.findChildViewById(rootView, id);
      if (ddOnBoardingPosition == null) {
        break missingId;
      }

      id = R.id.flAnswers;
      FlexboxLayout flAnswers = ViewBindings.findChildViewById(rootView, id);
      if (flAnswers == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvContinueGoals;
      TextView tvContinueGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueGoals == null) {
        break missingId;
      }

      id = R.id.tvContinueReasons;
      TextView tvContinueReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReasons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new FragmentOnBoardingKeyWordsBinding((ConstraintLayout) rootView, ddOnBoardingPosition,
          flAnswers, tvChoose, tvContinueGoals, tvContinueReasons, tvTitle);
    }
    // Only the first missing id in lookup order is reported, as a full resource name such as
    // "io.valnolix.meditation:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
