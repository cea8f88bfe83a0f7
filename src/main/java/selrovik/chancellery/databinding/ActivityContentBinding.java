/*
 * Binds the view tree of R.layout.activity_content, holding the root and seven child views,
 * including a WebView, as non-null public fields. The two inflate overloads inflate the layout and
 * end in bind, and bind can also take a view inflated elsewhere. bind checks each id in turn and
 * constructs the binding only when every view is present, so callers can use the fields without
 * null checks.
 */
package selrovik.chancellery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.chancellery.R;

public final class ActivityContentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as ConstraintLayout by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blockAds;

  @NonNull
  public final LinearLayout bottomBlock;

  @NonNull
  public final ImageButton buttonAddFavorite;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonZoomIn;

  @NonNull
  public final ImageButton buttonZoomOut;

  @NonNull
  public final WebView webView;

  private ActivityContentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout blockAds,
      @NonNull LinearLayout bottomBlock, @NonNull ImageButton buttonAddFavorite,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonZoomIn,
      @NonNull ImageButton buttonZoomOut, @NonNull WebView webView) {
    this.rootView = rootView;
    this.blockAds = blockAds;
    this.bottomBlock = bottomBlock;
    this.buttonAddFavorite = buttonAddFavorite;
    this.buttonBack = buttonBack;
    this.buttonZoomIn = buttonZoomIn;
    this.buttonZoomOut = buttonZoomOut;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so inflate returns the new root, not the parent. Attaching then
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.block_ads;
      FrameLayout blockAds = rootView.findViewById(id);
      if (blockAds == null) {
        break missingId;
      }

      id = R.id.bottom_block;
      LinearLayout bottomBlock = rootView.findViewById(id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.button_add_favorite;
      ImageButton buttonAddFavorite = rootView.findViewById(id);
      if (buttonAddFavorite == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_zoom_in;
      ImageButton buttonZoomIn = rootView.findViewById(id);
      if (buttonZoomIn == null) {
        break missingId;
      }

      id = R.id.button_zoom_out;
      ImageButton buttonZoomOut = rootView.findViewById(id);
      if (buttonZoomOut == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityContentBinding((ConstraintLayout) rootView, blockAds, bottomBlock,
          buttonAddFavorite, buttonBack, buttonZoomIn, buttonZoomOut, webView);
    }
    // id is the value from the failed step. If block_ads through button_zoom_out are found but
    // webView is not, the message names package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
