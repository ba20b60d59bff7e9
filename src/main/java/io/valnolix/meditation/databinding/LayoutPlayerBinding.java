/*
 * Holds typed references to the views of the player screen layout, whose root is a
 * PlayerScreenMotionLayout. Callers either inflate R.layout.layout_player through one of the
 * inflate overloads, which hand the new root to bind, or call bind directly on a view tree that
 * already exists. bind looks up each required child by id in a fixed order and builds an instance
 * only after every lookup has succeeded, so no public field is ever null. The first view that is
 * missing stops the lookups with a NullPointerException that names its resource id.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import eightbitlab.com.blurview.BlurView;

import io.valnolix.meditation.R;
import io.valnolix.meditation.core.utils.customview.AudioAnimationVisualizer;
import io.valnolix.meditation.ui.player.PlayerScreenMotionLayout;

/**
 * Every field is final and is set once in the private constructor, so a binding keeps pointing at
 * the views it was bound to even if the tree is changed later.
 */
public final class LayoutPlayerBinding implements ViewBinding {
  /**
   * This is the same object as layoutPlayer; both come from the view passed to bind, cast to
   * PlayerScreenMotionLayout.
   */
  @NonNull
  private final PlayerScreenMotionLayout rootView;

  @NonNull
  public final AudioAnimationVisualizer audioVisualizer;

  @NonNull
  public final BlurView blurPlayerPanel;

  @NonNull
  public final FrameLayout flPlayerDuration;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ImageButton ibtnCloseMinimized;

  @NonNull
  public final ImageButton ibtnCollapse;

  @NonNull
  public final ImageButton ibtnForward15;

  @NonNull
  public final ImageButton ibtnLike;

  @NonNull
  public final ImageButton ibtnPlayOrPause;

  @NonNull
  public final ImageButton ibtnPlayOrPauseMinimized;

  @NonNull
  public final ImageButton ibtnRewind15;

  @NonNull
  public final ImageButton ibtnSound;

  @NonNull
  public final ImageView ivBackgroundPictureBlurred;

  /**
   * This view is not found by id: bind assigns the root view itself here, so this field and
   * getRoot return one reference.
   */
  @NonNull
  public final PlayerScreenMotionLayout layoutPlayer;

  @NonNull
  public final LinearLayout llMinimizedPlayerPanelButtons;

  @NonNull
  public final LinearLayout llPlayerButtons;

  @NonNull
  public final ShapeableImageView sivTraceryCircleBackground;

  @NonNull
  public final Slider sliderPlayer;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMeditationName;

  @NonNull
  public final TextView tvMeditationNameCollapsed;

  @NonNull
  public final TextView tvTotalDurationTime;

  /**
   * The constructor is private, so instances only come from bind, which calls it after all
   * twenty-two child lookups have returned non-null views.
   */
  private LayoutPlayerBinding(@NonNull PlayerScreenMotionLayout rootView,
      @NonNull AudioAnimationVisualizer audioVisualizer, @NonNull BlurView blurPlayerPanel,
      @NonNull FrameLayout flPlayerDuration, @NonNull ImageButton ibtnClose,
      @NonNull ImageButton ibtnCloseMinimized, @NonNull ImageButton ibtnCollapse,
      @NonNull ImageButton ibtnForward15, @NonNull ImageButton ibtnLike,
      @NonNull ImageButton ibtnPlayOrPause, @NonNull ImageButton ibtnPlayOrPauseMinimized,
      @NonNull ImageButton ibtnRewind15, @NonNull ImageButton ibtnSound,
      @NonNull ImageView ivBackgroundPictureBlurred,
      @NonNull PlayerScreenMotionLayout layoutPlayer,
      @NonNull LinearLayout llMinimizedPlayerPanelButtons,
      @NonNull LinearLayout llPlayerButtons,
      @NonNull ShapeableImageView sivTraceryCircleBackground, @NonNull Slider sliderPlayer,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvLoading,
      @NonNull TextView tvMeditationName, @NonNull TextView tvMeditationNameCollapsed,
      @NonNull TextView tvTotalDurationTime) {
    this.rootView = rootView;
    this.audioVisualizer = audioVisualizer;
    this.blurPlayerPanel = blurPlayerPanel;
    this.flPlayerDuration = flPlayerDuration;
    this.ibtnClose = ibtnClose;
    this.ibtnCloseMinimized = ibtnCloseMinimized;
    this.ibtnCollapse = ibtnCollapse;
    this.ibtnForward15 = ibtnForward15;
    this.ibtnLike = ibtnLike;
    this.ibtnPlayOrPause = ibtnPlayOrPause;
    this.ibtnPlayOrPauseMinimized = ibtnPlayOrPauseMinimized;
    this.ibtnRewind15 = ibtnRewind15;
    this.ibtnSound = ibtnSound;
    this.ivBackgroundPictureBlurred = ivBackgroundPictureBlurred;
    this.layoutPlayer = layoutPlayer;
    this.llMinimizedPlayerPanelButtons = llMinimizedPlayerPanelButtons;
    this.llPlayerButtons = llPlayerButtons;
    this.sivTraceryCircleBackground = sivTraceryCircleBackground;
    this.sliderPlayer = sliderPlayer;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLoading = tvLoading;
    this.tvMeditationName = tvMeditationName;
    this.tvMeditationNameCollapsed = tvMeditationNameCollapsed;
    this.tvTotalDurationTime = tvTotalDurationTime;
  }

  @Override
  @NonNull
  public PlayerScreenMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching. The parent is used only
    // to create the root's layout params, and attaching is done below with addView, so bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    // parent may be null, but passing null together with attachToParent true makes parent.addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; the only normal exit is
    // the return at the end of the block.
    missingId: {
      id = R.id.audioVisualizer;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type, so a view
      // of another class with this id fails with a ClassCastException rather than the missing-id
      // error.
      AudioAnimationVisualizer audioVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (audioVisualizer == null) {
        break missingId;
      }

      id = R.id.blurPlayerPanel;
      BlurView blurPlayerPanel = ViewBindings.findChildViewById(rootView, id);
      if (blurPlayerPanel == null) {
        break missingId;
      }

      id = R.id.flPlayerDuration;
      FrameLayout flPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerDuration == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ibtnCloseMinimized;
      ImageButton ibtnCloseMinimized = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCloseMinimized == null) {
        break missingId;
      }

      id = R.id.ibtnCollapse;
      ImageButton ibtnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCollapse == null) {
        break missingId;
      }

      id = R.id.ibtnForward15;
      ImageButton ibtnForward15 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnForward15 == null) {
        break missingId;
      }

      id = R.id.ibtnLike;
      ImageButton ibtnLike = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLike == null) {
        break missingId;
      }

      id = R.id.ibtnPlayOrPause;
      ImageButton ibtnPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlayOrPause == null) {
        break missingId;
      }

      id = R.id.ibtnPlayOrPauseMinimized;
      ImageButton ibtnPlayOrPauseMinimized = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlayOrPauseMinimized == null) {
        break missingId;
      }

      id = R.id.ibtnRewind15;
      ImageButton ibtnRewind15 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRewind15 == null) {
        break missingId;
      }

      id = R.id.ibtnSound;
      ImageButton ibtnSound = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSound == null) {
        break missingId;
      }

      id = R.id.ivBackgroundPictureBlurred;
      ImageView ivBackgroundPictureBlurred = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPictureBlurred == null) {
        break missingId;
      }

      // The root itself is the player layout, so it is cast rather than looked up. A root of any
      // other class throws a ClassCastException here, not the missing-id exception.
      PlayerScreenMotionLayout layoutPlayer = (PlayerScreenMotionLayout) rootView;

      id = R.id.llMinimizedPlayerPanelButtons;
      LinearLayout llMinimizedPlayerPanelButtons = ViewBindings.findChildViewById(rootView, id);
      if (llMinimizedPlayerPanelButtons == null) {
        break missingId;
      }

      id = R.id.llPlayerButtons;
      LinearLayout llPlayerButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerButtons == null) {
        break missingId;
      }

      id = R.id.sivTraceryCircleBackground;
      ShapeableImageView sivTraceryCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (sivTraceryCircleBackground == null) {
        break missingId;
      }

      id = R.id.sliderPlayer;
      Slider sliderPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sliderPlayer == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMeditationName;
      TextView tvMeditationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationName == null) {
        break missingId;
      }

      id = R.id.tvMeditationNameCollapsed;
      TextView tvMeditationNameCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationNameCollapsed == null) {
        break missingId;
      }

      id = R.id.tvTotalDurationTime;
      TextView tvTotalDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDurationTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root is passed twice, once as rootView and
      // once as layoutPlayer.
      return new LayoutPlayerBinding((PlayerScreenMotionLayout) rootView, audioVisualizer,
          blurPlayerPanel, flPlayerDuration, ibtnClose, ibtnCloseMinimized, ibtnCollapse,
          ibtnForward15, ibtnLike, ibtnPlayOrPause, ibtnPlayOrPauseMinimized, ibtnRewind15,
          ibtnSound, ivBackgroundPictureBlurred, layoutPlayer, llMinimizedPlayerPanelButtons,
          llPlayerButtons, sivTraceryCircleBackground, sliderPlayer, tvCurrentTime, tvLoading,
          tvMeditationName, tvMeditationNameCollapsed, tvTotalDurationTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name. For example, a
    // missing slider is reported with a name ending in id/sliderPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
