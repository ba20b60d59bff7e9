/*
 * Binds the bottom_sheet_dialog_fragment_background_melody_and_sound layout: a divider, a
 * RecyclerView and a title TextView under a ConstraintLayout root. inflate builds the views and
 * hands the root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing. Once bind returns, callers
 * read the views through the public fields.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import io.valnolix.meditation.R;

public final class BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divTop;

  @NonNull
  public final RecyclerView rvBackgroundMelodyAndSound;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialDivider divTop,
      @NonNull RecyclerView rvBackgroundMelodyAndSound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.rvBackgroundMelodyAndSound = rvBackgroundMelodyAndSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout params. Attaching happens in the next step, so
    // bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_background_melody_and_sound, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run divTop, then rvBackgroundMelodyAndSound, then tvTitle. If divTop and tvTitle are
    // both absent, the error names divTop, because the block exits at the first null.
    missingId: {
      id = R.id.divTop;
      MaterialDivider divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.rvBackgroundMelodyAndSound;
      RecyclerView rvBackgroundMelodyAndSound = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundMelodyAndSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that is not a ConstraintLayout
      // throws ClassCastException, even after all children were found.
      return new BottomSheetDialogFragmentBackgroundMelodyAndSoundBinding((ConstraintLayout) rootView,
          divTop, rvBackgroundMelodyAndSound, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
