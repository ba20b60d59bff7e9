/*
 * Builds an object over the item_recently_viewed layout that exposes its card root and seven named
 * children: a RelativeLayout text container, a play image, a shaped picture and four text views.
 * Inflating and binding both finish in bind, which looks the children up in a fixed order and
 * either returns a complete instance or throws NullPointerException naming the first missing ID.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
public final class ItemRecentlyViewedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as RelativeLayout, so the view with this ID in the layout must be one; a view of another
   * class fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout flMeditationTextContent;

  @NonNull
  public final ImageView ibtnPlay;

  @NonNull
  public final ShapeableImageView sivMeditationPicture;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMeditationTitle;

  /**
   * Only bind calls this, and only once all seven children are known to be non-null.
   */
  private ItemRecentlyViewedBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout flMeditationTextContent, @NonNull ImageView ibtnPlay,
      @NonNull ShapeableImageView sivMeditationPicture, @NonNull TextView tvCategory,
      @NonNull TextView tvDot, @NonNull TextView tvDuration,
      @NonNull TextView tvMeditationTitle) {
    this.rootView = rootView;
    this.flMeditationTextContent = flMeditationTextContent;
    this.ibtnPlay = ibtnPlay;
    this.sivMeditationPicture = sivMeditationPicture;
    this.tvCategory = tvCategory;
    this.tvDot = tvDot;
    this.tvDuration = tvDuration;
    this.tvMeditationTitle = tvMeditationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and nothing attached; the caller adds
    // the card later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the card itself rather than the
    // parent. The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recently_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyViewedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and only read after a break, so it always names the
    // lookup that failed. With tvDot and tvDuration both missing, the message names tvDot, the
    // earlier of the two.
    missingId: {
      id = R.id.flMeditationTextContent;
      RelativeLayout flMeditationTextContent = ViewBindings.findChildViewById(rootView, id);
      if (flMeditationTextContent == null) {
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

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      return new ItemRecentlyViewedBinding((CardView) rootView, flMeditationTextContent, ibtnPlay,
          sivMeditationPicture, tvCategory, tvDot, tvDuration, tvMeditationTitle);
    }
    // Converts the numeric ID to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
