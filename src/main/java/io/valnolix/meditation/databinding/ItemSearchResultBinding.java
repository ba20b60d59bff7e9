/*
 * Exposes the item_search_result layout as an object with its card root and eight children found
 * by ID, including lock and play ImageButtons. The inflate overloads create the card and pass it
 * to bind. Bind resolves the children one by one and constructs the object only when every lookup
 * succeeds; otherwise it throws with the resource name of the first absent ID.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout flMeditationTextContent;

  /**
   * Declared as ImageButton, so the layout's view with this ID must be an ImageButton or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton ibtnLock;

  @NonNull
  public final ImageButton ibtnPlay;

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
   * Private; bind is the only caller and passes no nulls.
   */
  private ItemSearchResultBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout flMeditationTextContent, @NonNull ImageButton ibtnLock,
      @NonNull ImageButton ibtnPlay, @NonNull ShapeableImageView sivMeditationPicture,
      @NonNull TextView tvCategory, @NonNull TextView tvDot, @NonNull TextView tvDuration,
      @NonNull TextView tvMeditationTitle) {
    this.rootView = rootView;
    this.flMeditationTextContent = flMeditationTextContent;
    this.ibtnLock = ibtnLock;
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
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the card itself and the parent only
    // supplies layout parameters. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the ID whose lookup
    // just gave null. With eight checks in sequence, a layout lacking both ibtnPlay and tvCategory
    // reports ibtnPlay only.
    missingId: {
      id = R.id.flMeditationTextContent;
      RelativeLayout flMeditationTextContent = ViewBindings.findChildViewById(rootView, id);
      if (flMeditationTextContent == null) {
        break missingId;
      }

      id = R.id.ibtnLock;
      ImageButton ibtnLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLock == null) {
        break missingId;
      }

      id = R.id.ibtnPlay;
      ImageButton ibtnPlay = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast throws ClassCastException if rootView is not a CardView.
      return new ItemSearchResultBinding((CardView) rootView, flMeditationTextContent, ibtnLock,
          ibtnPlay, sivMeditationPicture, tvCategory, tvDot, tvDuration, tvMeditationTitle);
    }
    // getResourceName yields the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
