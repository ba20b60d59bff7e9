/*
 * Gives typed access to the back button, list and title of the meditation list layout, whose root
 * is a NestedScrollView. inflate builds R.layout.fragment_list_meditation, optionally adds it to a
 * parent, and passes it to bind. bind looks up the three IDs in order and either builds the
 * binding or throws a NullPointerException naming the first ID not found.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valnolix.meditation.R;

public final class FragmentListMeditationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final RecyclerView rvListMeditation;

  @NonNull
  public final TextView tvScreenTitle;

  private FragmentListMeditationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton ibtnBack, @NonNull RecyclerView rvListMeditation,
      @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.rvListMeditation = rvListMeditation;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; attaching is done separately so that
    // bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_list_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMeditationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the throw below with id still set to the ID that failed.
    missingId: {
      id = R.id.ibtnBack;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.rvListMeditation;
      RecyclerView rvListMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rvListMeditation == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentListMeditationBinding((NestedScrollView) rootView, ibtnBack,
          rvListMeditation, tvScreenTitle);
    }
    // For example, if ibtnBack is found but rvListMeditation is not, the message names
    // R.id.rvListMeditation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
