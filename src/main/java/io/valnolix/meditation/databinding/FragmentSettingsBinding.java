/*
 * Binds the settings layout, rooted at a ConstraintLayout, to fields for a profile image, three
 * MaterialTextView rows and a version label. inflate creates the tree from
 * R.layout.fragment_settings and hands it to bind. bind checks the five child IDs in order and
 * throws a NullPointerException naming the first one absent. The layout must therefore keep all
 * five IDs, each on a view of a compatible type.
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

import com.google.android.material.textview.MaterialTextView;

import io.valnolix.meditation.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfilePicture;

  /**
   * Typed as MaterialTextView, so the view with this ID must be a MaterialTextView or a subclass;
   * any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvManageSubscription;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvTermsOfUse;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfilePicture, @NonNull MaterialTextView tvManageSubscription,
      @NonNull MaterialTextView tvPrivacyPolicy, @NonNull MaterialTextView tvTermsOfUse,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivProfilePicture = ivProfilePicture;
    this.tvManageSubscription = tvManageSubscription;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; asking to attach with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are five lookups in a fixed order, and id is updated before each so that a break reports
   * the right name. On success the binding is built with the root cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.ivProfilePicture;
      ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      MaterialTextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      MaterialTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, ivProfilePicture,
          tvManageSubscription, tvPrivacyPolicy, tvTermsOfUse, tvVersionName);
    }
    // Builds the error text from the resource name of whichever ID was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
