/*
 * Maps the fragment_on_boarding_level layout onto typed fields: a FrameLayout root holding a
 * DashedDivider, a LinearLayout, three MaterialCardViews and two TextViews. Either inflate
 * overload ends in bind, which resolves the seven children by id one after another and only then
 * builds the binding through the private constructor. A missing child aborts bind with a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.valnolix.meditation.R;
import io.valnolix.meditation.core.utils.customview.DashedDivider;

/**
 * Each public field is final and assigned once in the constructor, so its view reference cannot be
 * replaced afterwards.
 */
public final class FragmentOnBoardingLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DashedDivider ddOnBoardingPosition;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final MaterialCardView mcvAdvanced;

  @NonNull
  public final MaterialCardView mcvBeginner;

  @NonNull
  public final MaterialCardView mcvIntermediate;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnBoardingLevelBinding(@NonNull FrameLayout rootView,
      @NonNull DashedDivider ddOnBoardingPosition, @NonNull LinearLayout llAnswers,
      @NonNull MaterialCardView mcvAdvanced, @NonNull MaterialCardView mcvBeginner,
      @NonNull MaterialCardView mcvIntermediate, @NonNull TextView tvContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ddOnBoardingPosition = ddOnBoardingPosition;
    this.llAnswers = llAnswers;
    this.mcvAdvanced = mcvAdvanced;
    this.mcvBeginner = mcvBeginner;
    this.mcvIntermediate = mcvIntermediate;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as FrameLayout rather than plain View, so calls specific to that layout need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the new root instead of the parent, which is what
   * bind needs; the optional addView then attaches it. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static FragmentOnBoardingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLevelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The lookups run in name order, and a miss skips the rest: if llAnswers is absent, the three
    // card views and two text views after it are never searched, and id still holds R.id.llAnswers
    // when the block is left.
    missingId: {
      id = R.id.ddOnBoardingPosition;
      DashedDivider ddOnBoardingPosition = ViewBindings.findChildViewById(rootView, id);
      if (ddOnBoardingPosition == null) {
        break missingId;
      }

      id = R.id.llAnswers;
      LinearLayout llAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llAnswers == null) {
        break missingId;
      }

      id = R.id.mcvAdvanced;
      MaterialCardView mcvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (mcvAdvanced == null) {
        break missingId;
      }

      id = R.id.mcvBeginner;
      MaterialCardView mcvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (mcvBeginner == null) {
        break missingId;
      }

      id = R.id.mcvIntermediate;
      MaterialCardView mcvIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (mcvIntermediate == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new FragmentOnBoardingLevelBinding((FrameLayout) rootView, ddOnBoardingPosition,
          llAnswers, mcvAdvanced, mcvBeginner, mcvIntermediate, tvContinue, tvTitle);
    }
    // The message carries "package:id/name", for example "io.valnolix.meditation:id/mcvBeginner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
