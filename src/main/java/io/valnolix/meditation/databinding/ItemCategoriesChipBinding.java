package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import io.valnolix.meditation.R;

/**
 * A binding for a layout with a {@link Chip} root element.
 *
 * <p>This class is a {@link ViewBinding} which represents a {@link Chip} which binds
 * to some layout resource file. It provides direct access to the subviews for every
 * view with an ID in the inflated layout.
 *
 * @see ViewBinding
 */
public final class ItemCategoriesChipBinding implements ViewBinding {
  /**
   * The inflated Chip is both the root and the only bound view, so rootView and chipCategory
   * always refer to the same object.
   */
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipCategory;

  private ItemCategoriesChipBinding(@NonNull Chip rootView, @NonNull Chip chipCategory) {
    this.rootView = rootView;
    this.chipCategory = chipCategory;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static ItemCategoriesChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesChipBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a Chip.
    Chip chipCategory = (Chip) rootView;

    return new ItemCategoriesChipBinding((Chip) rootView, chipCategory);
  }
}
