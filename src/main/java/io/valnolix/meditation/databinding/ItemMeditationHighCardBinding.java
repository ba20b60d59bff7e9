/*
 * Turns the item_meditation_high_card layout into an object exposing its card root and five named
 * children. Either inflate overload builds the card and passes it to bind. Bind resolves ibtnLock,
 * ivMeditationPicture, tvCategory, tvDuration and tvMeditationTitle in that order and builds the
 * object only when all five exist, otherwise it throws.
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
public final class ItemMeditationHighCardBinding implements ViewBinding {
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
  public final TextView tvMeditationTitle;

  private ItemMeditationHighCardBinding(@NonNull CardView rootView, @NonNull ImageView ibtnLock,
      @NonNull ImageView ivMeditationPicture, @NonNull TextView tvCategory,
      @NonNull TextView tvDuration, @NonNull TextView tvMeditationTitle) {
    this.rootView = rootView;
    this.ibtnLock = ibtnLock;
    this.ivMeditationPicture = ivMeditationPicture;
    this.tvCategory = tvCategory;
    this.tvDuration = tvDuration;
    this.tvMeditationTitle = tvMeditationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeditationHighCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container yet: the card gets no layout parameters from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeditationHighCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. Attaching happens in the next step,
    // so root is the card, which is what bind expects.
    View root = inflater.inflate(R.layout.item_meditation_high_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeditationHighCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the code below with id still set
    // to the ID just tried. For example, a layout lacking tvCategory yields a message naming
    // tvCategory even if tvDuration is also absent.
    missingId: {
      id = R.id.ibtnLock;
      // The generic lookup is cast to ImageView on assignment, so a view of another class under
      // this ID raises ClassCastException rather than returning null.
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

      id = R.id.tvMeditationTitle;
      TextView tvMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTitle == null) {
        break missingId;
      }

      return new ItemMeditationHighCardBinding((CardView) rootView, ibtnLock, ivMeditationPicture,
          tvCategory, tvDuration, tvMeditationTitle);
    }
    // getResourceName gives the package:type/name form of the ID, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
