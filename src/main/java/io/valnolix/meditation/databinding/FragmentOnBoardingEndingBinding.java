/*
 * Binds the views of the final onboarding screen, whose root is a LinearLayout: a DashedDivider
 * custom view, five ImageViews and five TextViews. inflate creates
 * R.layout.fragment_on_boarding_ending, optionally attaches it, and hands it to bind. bind
 * resolves the eleven IDs in declaration order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valnolix.meditation.R;
import io.valnolix.meditation.core.utils.customview.DashedDivider;

/**
 * All fields are final and are filled once through the private constructor, which only bind calls.
 */
public final class FragmentOnBoardingEndingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DashedDivider, so the view under this ID must be that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final DashedDivider ddOnBoardingPosition;

  @NonNull
  public final ImageView ivAnimationBackground;

  @NonNull
  public final ImageView ivCirclesOrbit;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMeditationGuruStickman;

  @NonNull
  public final ImageView ivRedStickman;

  @NonNull
  public final TextView tvAfterMonthDate;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the eleven views that bind found non-null, and stores them as given.
   */
  private FragmentOnBoardingEndingBinding(@NonNull LinearLayout rootView,
      @NonNull DashedDivider ddOnBoardingPosition, @NonNull ImageView ivAnimationBackground,
      @NonNull ImageView ivCirclesOrbit, @NonNull ImageView ivLine,
      @NonNull ImageView ivMeditationGuruStickman, @NonNull ImageView ivRedStickman,
      @NonNull TextView tvAfterMonthDate, @NonNull TextView tvContinue,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ddOnBoardingPosition = ddOnBoardingPosition;
    this.ivAnimationBackground = ivAnimationBackground;
    this.ivCirclesOrbit = ivCirclesOrbit;
    this.ivLine = ivLine;
    this.ivMeditationGuruStickman = ivMeditationGuruStickman;
    this.ivRedStickman = ivRedStickman;
    this.tvAfterMonthDate = tvAfterMonthDate;
    this.tvContinue = tvContinue;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_ending, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingEndingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the return; because id is assigned before each lookup, it
    // names the view that was not found.
    missingId: {
      id = R.id.ddOnBoardingPosition;
      // Searches below rootView for the ID, and the result is cast to DashedDivider when it is
      // assigned.
      DashedDivider ddOnBoardingPosition = ViewBindings.findChildViewById(rootView, id);
      if (ddOnBoardingPosition == null) {
        break missingId;
      }

      id = R.id.ivAnimationBackground;
      ImageView ivAnimationBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationBackground == null) {
        break missingId;
      }

      id = R.id.ivCirclesOrbit;
      ImageView ivCirclesOrbit = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclesOrbit == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivMeditationGuruStickman;
      ImageView ivMeditationGuruStickman = ViewBindings.findChildViewById(rootView, id);
      if (ivMeditationGuruStickman == null) {
        break missingId;
      }

      id = R.id.ivRedStickman;
      ImageView ivRedStickman = ViewBindings.findChildViewById(rootView, id);
      if (ivRedStickman == null) {
        break missingId;
      }

      id = R.id.tvAfterMonthDate;
      TextView tvAfterMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMonthDate == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, all eleven views are known to be non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded; any other root
      // type throws ClassCastException here.
      return new FragmentOnBoardingEndingBinding((LinearLayout) rootView, ddOnBoardingPosition,
          ivAnimationBackground, ivCirclesOrbit, ivLine, ivMeditationGuruStickman, ivRedStickman,
          tvAfterMonthDate, tvContinue, tvCurrentDate, tvDescription, tvTitle);
    }
    // For example, if every view up to tvContinue is found but tvCurrentDate is missing, id is
    // R.id.tvCurrentDate and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
