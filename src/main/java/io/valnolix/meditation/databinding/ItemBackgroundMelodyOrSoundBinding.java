/*
 * Binds the item layout rooted at a ConstraintLayout to its lock icon, sound icon and name text.
 * inflate builds R.layout.item_background_melody_or_sound, and bind resolves three child IDs in
 * order, throwing on the first one missing. The layout_2 field is the root itself, taken by a
 * cast, so it and getRoot refer to one view.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valnolix.meditation.R;

public final class ItemBackgroundMelodyOrSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSoundIcon;

  /**
   * Same object as rootView; it is filled from the local layout2 in bind.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView tvSoundName;

  private ItemBackgroundMelodyOrSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivSoundIcon,
      @NonNull ConstraintLayout layout_2, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivSoundIcon = ivSoundIcon;
    this.layout_2 = layout_2;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundMelodyOrSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundMelodyOrSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root for bind; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_background_melody_or_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run ivLock, ivSoundIcon, then tvSoundName; if both icons are absent, only ivLock
   * is reported because the block breaks there first.
   */
  @NonNull
  public static ItemBackgroundMelodyOrSoundBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSoundIcon;
      ImageView ivSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIcon == null) {
        break missingId;
      }

      // Cast rather than looked up because it names the root; throws ClassCastException if the
      // layout root is another view type.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.tvSoundName;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      // Reached only after all three lookups have succeeded; rootView is passed both as the root
      // and as layout_2.
      return new ItemBackgroundMelodyOrSoundBinding((ConstraintLayout) rootView, ivLock, ivSoundIcon,
          layout2, tvSoundName);
    }
    // Names the ID that failed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
