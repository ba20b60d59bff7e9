/*
 * Holds typed references to the views of the activity_main layout and finds them by id. inflate
 * creates the view tree, attaches it if asked and then calls bind. bind looks up each required
 * child in turn and throws a NullPointerException naming the first id it cannot find. The nested
 * player layout is wrapped in its own LayoutPlayerBinding, so its children are reached through
 * playerLayoutContent.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import eightbitlab.com.blurview.BlurView;

import io.valnolix.meditation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurBottomNavigationView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Refers to the root view itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LayoutPlayerBinding playerLayoutContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurBottomNavigationView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull LayoutPlayerBinding playerLayoutContent) {
    this.rootView = rootView;
    this.blurBottomNavigationView = blurBottomNavigationView;
    this.bottomNavigationView = bottomNavigationView;
    this.main = main;
    this.navHostFragment = navHostFragment;
    this.playerLayoutContent = playerLayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and bind
    // searches from it. With true, inflate would return the parent instead, and bind would search
    // from the wrong view. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blurBottomNavigationView;
      BlurView blurBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (blurBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // main is the root itself, so no lookup is needed. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.playerLayoutContent;
      View playerLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (playerLayoutContent == null) {
        break missingId;
      }
      // The found view is passed on as the root for LayoutPlayerBinding, so the field holds that
      // binding rather than the raw View.
      LayoutPlayerBinding binding_playerLayoutContent = LayoutPlayerBinding.bind(playerLayoutContent);

      return new ActivityMainBinding((ConstraintLayout) rootView, blurBottomNavigationView,
          bottomNavigationView, main, navHostFragment, binding_playerLayoutContent);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
