/*
 * Binds the terms and privacy layout, rooted at a RelativeLayout, to its back button, title and
 * WebView. inflate creates R.layout.fragment_terms_and_privacy and passes it to bind. bind checks
 * the three IDs in order and throws a NullPointerException naming the first one absent.
 */
package io.valnolix.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valnolix.meditation.R;

public final class FragmentTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as android.webkit.WebView; the view with this ID must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private FragmentTermsAndPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnBack, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; an attach request with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups share one id variable, so after a break it names the failed view. If all
   * three succeed, the root is cast to RelativeLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  public static FragmentTermsAndPrivacyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.ibtnBack;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTermsAndPrivacyBinding((RelativeLayout) rootView, ibtnBack, tvTitle,
          webView);
    }
    // Resolves the failed ID to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
