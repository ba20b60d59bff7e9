/*
 * Inflates the item_explore_more layout, or wraps a view already inflated from it, and returns an
 * object holding the card root and six child views found by ID. Both inflate overloads end in
 * bind, which looks up each child in a fixed order and either returns a fully populated instance
 * or throws, naming the first ID it could not find.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.valnolix.meditation.R;

/**
 * A binding for a layout with a {@link androidx.cardview.widget.CardView} root element.
 *
 * <p>This class is a {@link ViewBinding} which represents a {@link androidx.cardview.widget.CardView} which binds
 * to some layout resource file. It provides direct access to the subviews for every
 * view with an ID in the inflated layout.
 *
 * @see ViewBinding
 */
public final class ItemExploreMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout flMeditationTextContent;

  @NonNull
  public final ImageView ibtnLock;

  @NonNull
  public final ImageView ibtnPlay;

  @NonNull
  public final ShapeableImageView sivMeditationPicture;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMeditationTitle;

  /**
   * Private, so instances come only from bind, after all six lookups have returned non-null views.
   */
  private ItemExploreMoreBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout flMeditationTextContent, @NonNull ImageView ibtnLock,
      @NonNull ImageView ibtnPlay, @NonNull ShapeableImageView sivMeditationPicture,
      @NonNull TextView tvDuration, @NonNull TextView tvMeditationTitle) {
    this.rootView = rootView;
    this.flMeditationTextContent = flMeditationTextContent;
    this.ibtnLock = ibtnLock;
    this.ibtnPlay = ibtnPlay;
    this.sivMeditationPicture = sivMeditationPicture;
    this.tvDuration = tvDuration;
    this.tvMeditationTitle = tvMeditationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout
    // attributes on the card's root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed and attaching is done separately, so the card itself, not the parent,
    // reaches bind, while parent still supplies layout parameters. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_explore_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id on the missing view. If
    // both ibtnLock and tvDuration are absent, only ibtnLock is reported because it is checked
    // first.
    missingId: {
      id = R.id.flMeditationTextContent;
      ConstraintLayout flMeditationTextContent = ViewBindings.findChildViewById(rootView, id);
      if (flMeditationTextContent == null) {
        break missingId;
      }

      id = R.id.ibtnLock;
      ImageView ibtnLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLock == null) {
        break missingId;
      }

      id = R.id.ibtnPlay;
      ImageView ibtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlay == null) {
        break missingId;
      }

      id = R.id.sivMeditationPicture;
      ShapeableImageView sivMeditationPicture = ViewBindings.findChildViewById(rootView, id);
      if (sivMeditationPicture == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMeditationTitle;
      TextView tvMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when every child was found.
      return new ItemExploreMoreBinding((CardView) rootView, flMeditationTextContent, ibtnLock,
          ibtnPlay, sivMeditationPicture, tvDuration, tvMeditationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
