/*
 * Binds the bottom_sheet_dialog_fragment_daily_meditation_question layout: a divider, the
 * FlexboxLayout flAnswers, an ImageView and two TextViews, all under a ConstraintLayout root.
 * inflate creates the view tree from the layout resource and passes it to bind. bind resolves the
 * five children by id in order and throws a NullPointerException naming the first id it cannot
 * find. The result only holds references and does no further work on the views.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.divider.MaterialDivider;

import io.valnolix.meditation.R;

public final class BottomSheetDialogFragmentDailyMeditationQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divTop;

  @NonNull
  public final FlexboxLayout flAnswers;

  @NonNull
  public final ImageView ivLoadingPattern;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogFragmentDailyMeditationQuestionBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialDivider divTop,
      @NonNull FlexboxLayout flAnswers, @NonNull ImageView ivLoadingPattern,
      @NonNull TextView tvContinue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.flAnswers = flAnswers;
    this.ivLoadingPattern = ivLoadingPattern;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentDailyMeditationQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentDailyMeditationQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. Attaching, if
    // requested, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_daily_meditation_question, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentDailyMeditationQuestionBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id set to that view's id, which
    // skips construction and falls through to the error below. For example, if ivLoadingPattern is
    // missing, divTop and flAnswers have been found, id equals R.id.ivLoadingPattern, and
    // tvContinue is never searched.
    missingId: {
      id = R.id.divTop;
      MaterialDivider divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.flAnswers;
      FlexboxLayout flAnswers = ViewBindings.findChildViewById(rootView, id);
      if (flAnswers == null) {
        break missingId;
      }

      id = R.id.ivLoadingPattern;
      ImageView ivLoadingPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPattern == null) {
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

      // Reached only when all five lookups succeeded.
      return new BottomSheetDialogFragmentDailyMeditationQuestionBinding((ConstraintLayout) rootView,
          divTop, flAnswers, ivLoadingPattern, tvContinue, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, which reads more clearly in a crash
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
