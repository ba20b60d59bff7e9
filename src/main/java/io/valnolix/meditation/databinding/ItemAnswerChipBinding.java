/*
 * Binds a layout whose root is a single Chip. There are no children to look up, so bind only
 * null-checks and casts the root and exposes it twice, as the private root and as chipCategory.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import io.valnolix.meditation.R;

public final class ItemAnswerChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipCategory;

  private ItemAnswerChipBinding(@NonNull Chip rootView, @NonNull Chip chipCategory) {
    this.rootView = rootView;
    this.chipCategory = chipCategory;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerChipBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the missing-ID path of the other bindings, since no lookup
    // can fail here; a root that is not a Chip fails with ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, not a child view.
    Chip chipCategory = (Chip) rootView;

    return new ItemAnswerChipBinding((Chip) rootView, chipCategory);
  }
}
