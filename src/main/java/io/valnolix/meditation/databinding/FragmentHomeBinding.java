/*
 * Holds direct references to the views of the home screen layout so callers reach them through
 * fields instead of repeated ID lookups. A caller either calls inflate, which builds
 * R.layout.fragment_home and hands the result to bind, or calls bind on a view tree it already
 * holds. bind resolves every field once and passes them to the private constructor, or throws a
 * NullPointerException naming the first ID it could not find. The swipe-refresh root is both what
 * getRoot returns and the refreshLayout field, so the two name one object.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import io.valnolix.meditation.R;

/**
 * Every field is final and set only in the private constructor, which only bind calls, so a
 * binding never changes after it is built.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in refreshLayout as
   * well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final FrameLayout flRecentlyViewed;

  @NonNull
  public final HorizontalScrollView hsvCategories;

  @NonNull
  public final MaterialButton mbtnAnxious;

  @NonNull
  public final MaterialButton mbtnCalm;

  @NonNull
  public final MaterialButton mbtnStressed;

  @NonNull
  public final MaterialButton mbtnTired;

  @NonNull
  public final NestedScrollView nsvParent;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so refreshLayout == getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExploreMore;

  @NonNull
  public final RecyclerView rvForYouMeditation;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final RecyclerView rvTopMeditations;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvSeeAllExploreMore;

  @NonNull
  public final TextView tvSeeAllForYou;

  @NonNull
  public final TextView tvSeeAllRecentlyViewed;

  @NonNull
  public final TextView tvSeeAllTopMeditations;

  /**
   * Receives views that bind has already checked for null and stores them without further checks.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ChipGroup cgCategories,
      @NonNull FrameLayout flRecentlyViewed, @NonNull HorizontalScrollView hsvCategories,
      @NonNull MaterialButton mbtnAnxious, @NonNull MaterialButton mbtnCalm,
      @NonNull MaterialButton mbtnStressed, @NonNull MaterialButton mbtnTired,
      @NonNull NestedScrollView nsvParent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExploreMore, @NonNull RecyclerView rvForYouMeditation,
      @NonNull RecyclerView rvRecentlyViewed, @NonNull RecyclerView rvTopMeditations,
      @NonNull TextView tvForYou, @NonNull TextView tvGreeting, @NonNull TextView tvSeeAllExploreMore,
      @NonNull TextView tvSeeAllForYou, @NonNull TextView tvSeeAllRecentlyViewed,
      @NonNull TextView tvSeeAllTopMeditations) {
    this.rootView = rootView;
    this.cgCategories = cgCategories;
    this.flRecentlyViewed = flRecentlyViewed;
    this.hsvCategories = hsvCategories;
    this.mbtnAnxious = mbtnAnxious;
    this.mbtnCalm = mbtnCalm;
    this.mbtnStressed = mbtnStressed;
    this.mbtnTired = mbtnTired;
    this.nsvParent = nsvParent;
    this.refreshLayout = refreshLayout;
    this.rvExploreMore = rvExploreMore;
    this.rvForYouMeditation = rvForYouMeditation;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.rvTopMeditations = rvTopMeditations;
    this.tvForYou = tvForYou;
    this.tvGreeting = tvGreeting;
    this.tvSeeAllExploreMore = tvSeeAllExploreMore;
    this.tvSeeAllForYou = tvSeeAllForYou;
    this.tvSeeAllRecentlyViewed = tvSeeAllRecentlyViewed;
    this.tvSeeAllTopMeditations = tvSeeAllTopMeditations;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout parameters and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; parent only supplies layout parameters here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block and skips the return below. Because id is
    // assigned just before each lookup, it still holds the ID that failed when control reaches the
    // error code.
    missingId: {
      id = R.id.cgCategories;
      // The generic result is cast to the declared type, so a view of another type under this ID
      // throws ClassCastException here rather than being reported as missing.
      ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.flRecentlyViewed;
      FrameLayout flRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (flRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.hsvCategories;
      HorizontalScrollView hsvCategories = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategories == null) {
        break missingId;
      }

      id = R.id.mbtnAnxious;
      MaterialButton mbtnAnxious = ViewBindings.findChildViewById(rootView, id);
      if (mbtnAnxious == null) {
        break missingId;
      }

      id = R.id.mbtnCalm;
      MaterialButton mbtnCalm = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCalm == null) {
        break missingId;
      }

      id = R.id.mbtnStressed;
      MaterialButton mbtnStressed = ViewBindings.findChildViewById(rootView, id);
      if (mbtnStressed == null) {
        break missingId;
      }

      id = R.id.mbtnTired;
      MaterialButton mbtnTired = ViewBindings.findChildViewById(rootView, id);
      if (mbtnTired == null) {
        break missingId;
      }

      id = R.id.nsvParent;
      NestedScrollView nsvParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      // A cast, not a lookup: if rootView is not a SwipeRefreshLayout, ClassCastException is
      // thrown here, after the first eight lookups have succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvExploreMore;
      RecyclerView rvExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (rvExploreMore == null) {
        break missingId;
      }

      id = R.id.rvForYouMeditation;
      RecyclerView rvForYouMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rvForYouMeditation == null) {
        break missingId;
      }

      id = R.id.rvRecentlyViewed;
      RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.rvTopMeditations;
      RecyclerView rvTopMeditations = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMeditations == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvSeeAllExploreMore;
      TextView tvSeeAllExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllExploreMore == null) {
        break missingId;
      }

      id = R.id.tvSeeAllForYou;
      TextView tvSeeAllForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllForYou == null) {
        break missingId;
      }

      id = R.id.tvSeeAllRecentlyViewed;
      TextView tvSeeAllRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.tvSeeAllTopMeditations;
      TextView tvSeeAllTopMeditations = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllTopMeditations == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null views; together with the root cast they
      // fill the 19 fields.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, cgCategories, flRecentlyViewed,
          hsvCategories, mbtnAnxious, mbtnCalm, mbtnStressed, mbtnTired, nsvParent, refreshLayout,
          rvExploreMore, rvForYouMeditation, rvRecentlyViewed, rvTopMeditations, tvForYou,
          tvGreeting, tvSeeAllExploreMore, tvSeeAllForYou, tvSeeAllRecentlyViewed,
          tvSeeAllTopMeditations);
    }
    // Reached only through a break. For example, if every view up to mbtnCalm is found but
    // mbtnStressed is not, id is R.id.mbtnStressed and getResourceName yields its
    // package:type/entry name ending in id/mbtnStressed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
