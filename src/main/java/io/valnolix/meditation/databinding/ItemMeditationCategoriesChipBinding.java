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
public final class ItemMeditationCategoriesChipBinding implements ViewBinding {
  /**
   * Root and chipCategory are the same Chip instance, since the layout's root is the chip itself
   * and there are no child views to look up.
   */
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipCategory;

  private ItemMeditationCategoriesChipBinding(@NonNull Chip rootView,
      @NonNull Chip chipCategory) {
    this.rootView = rootView;
    this.chipCategory = chipCategory;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are ignored until the view is attached
   * somewhere.
   */
  @NonNull
  public static ItemMeditationCategoriesChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationCategoriesChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meditation_categories_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationCategoriesChipBinding bind(@NonNull View rootView) {
    // Runtime guard, because @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    Chip chipCategory = (Chip) rootView;

    return new ItemMeditationCategoriesChipBinding((Chip) rootView, chipCategory);
  }
}
