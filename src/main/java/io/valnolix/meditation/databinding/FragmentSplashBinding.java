/*
 * Binds the splash layout, whose root is a MotionLayout, to fields for a blur view, the app icon
 * and three text views. inflate builds R.layout.fragment_splash and passes the root to bind, which
 * looks up five child IDs and throws on the first one missing. motionLayout is the root itself,
 * obtained by a cast, so getRoot and the motionLayout field return the same object.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import io.valnolix.meditation.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BlurView bvSplash;

  @NonNull
  public final ImageView ivSplashAppIcon;

  /**
   * Same object as rootView; it is exposed under this name as a public field while rootView stays
   * private.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSplashSubtitle;

  @NonNull
  public final TextView tvSplashTitle;

  private FragmentSplashBinding(@NonNull MotionLayout rootView, @NonNull BlurView bvSplash,
      @NonNull ImageView ivSplashAppIcon, @NonNull MotionLayout motionLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvSplashSubtitle,
      @NonNull TextView tvSplashTitle) {
    this.rootView = rootView;
    this.bvSplash = bvSplash;
    this.ivSplashAppIcon = ivSplashAppIcon;
    this.motionLayout = motionLayout;
    this.tvAppName = tvAppName;
    this.tvSplashSubtitle = tvSplashSubtitle;
    this.tvSplashTitle = tvSplashTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the returned view is the layout root bind expects; a requested
    // attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block ends at the first failed lookup with id naming that view; the root cast sits
   * between lookups in field order.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.bvSplash;
      BlurView bvSplash = ViewBindings.findChildViewById(rootView, id);
      if (bvSplash == null) {
        break missingId;
      }

      id = R.id.ivSplashAppIcon;
      ImageView ivSplashAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashAppIcon == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup. A root that is not a MotionLayout throws
      // ClassCastException here, before the three text views are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvSplashSubtitle;
      TextView tvSplashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSplashTitle;
      TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the root is passed both as rootView and as
      // motionLayout.
      return new FragmentSplashBinding((MotionLayout) rootView, bvSplash, ivSplashAppIcon,
          motionLayout, tvAppName, tvSplashSubtitle, tvSplashTitle);
    }
    // Reports the resource name of the last ID attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
