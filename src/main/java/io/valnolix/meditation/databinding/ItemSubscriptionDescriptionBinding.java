/*
 * Gives typed access to the item_subscription_description layout, whose root is a RelativeLayout
 * holding an icon image plus title and subtitle text views. Both inflate overloads produce the
 * root and pass it to bind. Bind finds the three children in a fixed order and returns a new
 * instance only if all exist, otherwise it throws NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valnolix.meditation.R;

/**
 * A binding for a layout with a {@link RelativeLayout} root element.
 *
 * <p>This class is a {@link ViewBinding} which represents a {@link RelativeLayout} which binds
 * to some layout resource file. It provides direct access to the subviews for every
 * view with an ID in the inflated layout.
 *
 * @see ViewBinding
 */
public final class ItemSubscriptionDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDescriptionIcon;

  @NonNull
  public final TextView tvDescriptionSubtitle;

  @NonNull
  public final TextView tvDescriptionTitle;

  private ItemSubscriptionDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDescriptionIcon, @NonNull TextView tvDescriptionSubtitle,
      @NonNull TextView tvDescriptionTitle) {
    this.rootView = rootView;
    this.ivDescriptionIcon = ivDescriptionIcon;
    this.tvDescriptionSubtitle = tvDescriptionSubtitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the RelativeLayout root.
    // Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_subscription_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly that one. If the icon is
    // missing, tvDescriptionSubtitle and tvDescriptionTitle are not looked up at all.
    missingId: {
      id = R.id.ivDescriptionIcon;
      ImageView ivDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.tvDescriptionSubtitle;
      TextView tvDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, even after all three
      // children were found.
      return new ItemSubscriptionDescriptionBinding((RelativeLayout) rootView, ivDescriptionIcon,
          tvDescriptionSubtitle, tvDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
