/*
 * Binds the fragment_on_boarding_loading layout, a ConstraintLayout root with one ImageView and
 * one TextView. The inflate overloads pass the inflated root to bind. bind then finds both
 * children by id and builds the binding, or throws naming the first child it could not find.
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

import io.valnolix.meditation.R;

public final class FragmentOnBoardingLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoadingPattern;

  @NonNull
  public final TextView tvLoadingDescription;

  private FragmentOnBoardingLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoadingPattern, @NonNull TextView tvLoadingDescription) {
    this.rootView = rootView;
    this.ivLoadingPattern = ivLoadingPattern;
    this.tvLoadingDescription = tvLoadingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand, so root is always the new layout and never
   * the parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentOnBoardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The id of the current lookup lives outside the labeled block so the code after a break can
    // report it.
    missingId: {
      id = R.id.ivLoadingPattern;
      ImageView ivLoadingPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPattern == null) {
        break missingId;
      }

      id = R.id.tvLoadingDescription;
      TextView tvLoadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDescription == null) {
        break missingId;
      }

      return new FragmentOnBoardingLoadingBinding((ConstraintLayout) rootView, ivLoadingPattern,
          tvLoadingDescription);
    }
    // If ivLoadingPattern is present but tvLoadingDescription is not, id holds
    // R.id.tvLoadingDescription here, and the message ends with that resource name, such as
    // "io.valnolix.meditation:id/tvLoadingDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
