/*
 * Binds the search screen layout, whose root is a NestedScrollView, to typed fields for its
 * category chips, back button, search field, two lists and their containers. inflate builds the
 * tree from R.layout.fragment_search and passes it to bind, which looks up each child by ID in a
 * fixed order and throws on the first one missing. nsvSearchParent is not looked up at all: it is
 * the root itself, so it and the private rootView field point to the same object.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import io.valnolix.meditation.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Same object as nsvSearchParent; this private copy backs getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final HorizontalScrollView hsvCategories;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final LinearLayout llCategoryAndRecommendation;

  @NonNull
  public final LinearLayout llSearchResult;

  /**
   * Refers to the root view rather than a child, so it can never fail a lookup in bind.
   */
  @NonNull
  public final NestedScrollView nsvSearchParent;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextInputEditText tietSearch;

  @NonNull
  public final TextView tvNoFound;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Called only from bind, after every child lookup has succeeded.
   */
  private FragmentSearchBinding(@NonNull NestedScrollView rootView, @NonNull ChipGroup cgCategories,
      @NonNull HorizontalScrollView hsvCategories, @NonNull ImageButton ibtnBack,
      @NonNull LinearLayout llCategoryAndRecommendation, @NonNull LinearLayout llSearchResult,
      @NonNull NestedScrollView nsvSearchParent, @NonNull RecyclerView rvRecommendation,
      @NonNull RecyclerView rvSearchResult, @NonNull TextInputEditText tietSearch,
      @NonNull TextView tvNoFound, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.cgCategories = cgCategories;
    this.hsvCategories = hsvCategories;
    this.ibtnBack = ibtnBack;
    this.llCategoryAndRecommendation = llCategoryAndRecommendation;
    this.llSearchResult = llSearchResult;
    this.nsvSearchParent = nsvSearchParent;
    this.rvRecommendation = rvRecommendation;
    this.rvSearchResult = rvSearchResult;
    this.tietSearch = tietSearch;
    this.tvNoFound = tvNoFound;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the inflated root. The optional
    // attach below runs before binding and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with the root cast placed where its field falls. The first null
   * result ends the block, and the last assigned id is the one reported.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.cgCategories;
      ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.hsvCategories;
      HorizontalScrollView hsvCategories = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategories == null) {
        break missingId;
      }

      id = R.id.ibtnBack;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.llCategoryAndRecommendation;
      LinearLayout llCategoryAndRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryAndRecommendation == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by lookup; this throws ClassCastException if the
      // layout root is not a NestedScrollView, before the two lists and text views are checked.
      NestedScrollView nsvSearchParent = (NestedScrollView) rootView;

      id = R.id.rvRecommendation;
      RecyclerView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tietSearch;
      TextInputEditText tietSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietSearch == null) {
        break missingId;
      }

      id = R.id.tvNoFound;
      TextView tvNoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFound == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded. rootView is cast again and passed
      // twice, once as the root and once as nsvSearchParent.
      return new FragmentSearchBinding((NestedScrollView) rootView, cgCategories, hsvCategories,
          ibtnBack, llCategoryAndRecommendation, llSearchResult, nsvSearchParent, rvRecommendation,
          rvSearchResult, tietSearch, tvNoFound, tvSearchTitle);
    }
    // Turns the failed ID into its resource name for the message; for example, a missing search
    // field is reported by its tietSearch entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
