/*
 * Binds a ContentActivity window. An ad view, a web view and a favorite image button are written
 * straight into the activity's fields. Four buttons get debouncing listeners that forward taps to
 * the activity's handlers. The view references kept here exist only so unbind can detach those
 * listeners. Unbind also nulls the activity's fields, so the activity must not use them afterward.
 */
package selrovik.chancellery;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  private View favoriteButtonView;

  private View backButtonView;

  private View zoomOutButtonView;

  private View zoomInButtonView;

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout without these ids fails during construction.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // One lookup serves both the favorite field and its click handler, and castView checks that
    // this same view is an ImageButton before storing it.
    view = Utils.findRequiredView(source, R.id.button_add_favorite, "field 'favoriteButton' and method 'onClickButtonFavorite'");
    target.favoriteButton = Utils.castView(view, R.id.button_add_favorite, "field 'favoriteButton'", ImageButton.class);
    favoriteButtonView = view;
    // A debouncing listener ignores taps that arrive before clicks are re-enabled, so a rapid
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'OnClickButtonBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButtonBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zoom_out, "method 'OnClickButtonZoomOut'");
    zoomOutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButtonZoomOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zoom_in, "method 'OnClickButtonZoomIn'");
    zoomInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButtonZoomIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared first while the activity's fields can
    // still be reached for nulling.
    ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.mWebView = null;
    target.favoriteButton = null;

    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    zoomOutButtonView.setOnClickListener(null);
    zoomOutButtonView = null;
    zoomInButtonView.setOnClickListener(null);
    zoomInButtonView = null;
  }
}
