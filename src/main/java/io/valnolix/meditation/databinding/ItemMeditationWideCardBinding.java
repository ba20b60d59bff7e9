/*
 * Wraps the item_meditation_wide_card layout in an object that exposes its card root and six
 * children as fields. Inflation goes through the three-argument inflate, which always hands the
 * card to bind. Bind finds ibtnLock, ivMeditationPicture, tvCategory, tvDuration,
 * tvMeditationDescription and tvMeditationTitle in that order and constructs the object only if
 * none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
public final class ItemMeditationWideCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ibtnLock;

  @NonNull
  public final ImageView ivMeditationPicture;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMeditationDescription;

  @NonNull
  public final TextView tvMeditationTitle;

  /**
   * Every field is final and set once here, and bind never calls this with a null, so the non-null
   * markers hold for the object's life.
   */
  private ItemMeditationWideCardBinding(@NonNull CardView rootView, @NonNull ImageView ibtnLock,
      @NonNull ImageView ivMeditationPicture, @NonNull TextView tvCategory,
      @NonNull TextView tvDuration, @NonNull TextView tvMeditationDescription,
      @NonNull TextView tvMeditationTitle) {
    this.rootView = rootView;
    this.ibtnLock = ibtnLock;
    this.ivMeditationPicture = ivMeditationPicture;
    this.tvCategory = tvCategory;
    this.tvDuration = tvDuration;
    this.tvMeditationDescription = tvMeditationDescription;
    this.tvMeditationTitle = tvMeditationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationWideCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationWideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the return value is always the card. Asking to
    // attach with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_meditation_wide_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationWideCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first absence, so the thrown message names
    // one ID only. For instance, a layout missing only tvMeditationDescription reports that ID.
    missingId: {
      id = R.id.ibtnLock;
      ImageView ibtnLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLock == null) {
        break missingId;
      }

      id = R.id.ivMeditationPicture;
      ImageView ivMeditationPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivMeditationPicture == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMeditationDescription;
      TextView tvMeditationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationDescription == null) {
        break missingId;
      }

      id = R.id.tvMeditationTitle;
      TextView tvMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even after all six children were
      // found.
      return new ItemMeditationWideCardBinding((CardView) rootView, ibtnLock, ivMeditationPicture,
          tvCategory, tvDuration, tvMeditationDescription, tvMeditationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
