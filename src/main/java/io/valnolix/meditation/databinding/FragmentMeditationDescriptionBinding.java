/*
 * Binds the views of the meditation description layout: a category chip group in a horizontal
 * scroller, back and lock buttons, a picture, a play button, title and description texts, and a
 * duration label, all under a ConstraintLayout root. inflate creates
 * R.layout.fragment_meditation_description, adds it to the parent only on request, and delegates
 * to bind. bind looks up ten IDs in a fixed order. It builds the binding only when all ten are
 * found and the root is a ConstraintLayout; otherwise it throws.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import io.valnolix.meditation.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls, so each
 * instance always refers to the same views.
 */
public final class FragmentMeditationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgCategories;

  /**
   * Declared as TextView, so bind accepts a TextView or any subclass under this ID, and callers
   * see only the TextView API.
   */
  @NonNull
  public final TextView chipDuration;

  /**
   * Found by searching rootView's children, so it is a ConstraintLayout inside the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final HorizontalScrollView hsvCategories;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final ImageButton ibtnLock;

  @NonNull
  public final ImageView ivMeditationPicture;

  @NonNull
  public final MaterialButton mbtnPlay;

  @NonNull
  public final TextView tvMeditationDescription;

  @NonNull
  public final TextView tvMeditationTitle;

  /**
   * Stores the ten views already checked by bind together with the root; there are no checks of
   * its own.
   */
  private FragmentMeditationDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgCategories, @NonNull TextView chipDuration,
      @NonNull ConstraintLayout clContent, @NonNull HorizontalScrollView hsvCategories,
      @NonNull ImageButton ibtnBack, @NonNull ImageButton ibtnLock,
      @NonNull ImageView ivMeditationPicture, @NonNull MaterialButton mbtnPlay,
      @NonNull TextView tvMeditationDescription, @NonNull TextView tvMeditationTitle) {
    this.rootView = rootView;
    this.cgCategories = cgCategories;
    this.chipDuration = chipDuration;
    this.clContent = clContent;
    this.hsvCategories = hsvCategories;
    this.ibtnBack = ibtnBack;
    this.ibtnLock = ibtnLock;
    this.ivMeditationPicture = ivMeditationPicture;
    this.mbtnPlay = mbtnPlay;
    this.tvMeditationDescription = tvMeditationDescription;
    this.tvMeditationTitle = tvMeditationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; parent, if given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_meditation_description, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any break skips the return and falls through to the throw, where id still holds the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.cgCategories;
      ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.chipDuration;
      // The result is cast to TextView on assignment, so a view under this ID that is not a
      // TextView throws ClassCastException instead of being reported missing.
      TextView chipDuration = ViewBindings.findChildViewById(rootView, id);
      if (chipDuration == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.ibtnLock;
      ImageButton ibtnLock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLock == null) {
        break missingId;
      }

      id = R.id.ivMeditationPicture;
      ImageView ivMeditationPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivMeditationPicture == null) {
        break missingId;
      }

      id = R.id.mbtnPlay;
      MaterialButton mbtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (mbtnPlay == null) {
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

      // The root cast happens only after all ten lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentMeditationDescriptionBinding((ConstraintLayout) rootView, cgCategories,
          chipDuration, clContent, hsvCategories, ibtnBack, ibtnLock, ivMeditationPicture, mbtnPlay,
          tvMeditationDescription, tvMeditationTitle);
    }
    // For example, if the first five views are found but ibtnLock is not, id is R.id.ibtnLock and
    // the message ends with its id/ibtnLock resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
