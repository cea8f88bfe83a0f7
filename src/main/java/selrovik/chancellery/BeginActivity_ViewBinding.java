/*
 * Connects three views in a BeginActivity window to its click handlers. Each view is found by id
 * under a source view and given a debouncing listener that calls the matching activity method. The
 * view is also kept in a field so that unbind can detach the listener later. Create the binding
 * after the layout is set, and call unbind once when the activity is torn down.
 */
package selrovik.chancellery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeginActivity_ViewBinding implements Unbinder {
  private BeginActivity target;

  private View buttonBeginView;

  private View buttonFavoritesView;

  private View privacyPolicyView;

  @UiThread
  public BeginActivity_ViewBinding(BeginActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginActivity_ViewBinding(final BeginActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent, and the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.button_begin, "method 'clickButtonStart'");
    buttonBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_favorites, "method 'clickButtonFavorite'");
    buttonFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind fails here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding a path back to the activity.
    buttonBeginView.setOnClickListener(null);
    buttonBeginView = null;
    buttonFavoritesView.setOnClickListener(null);
    buttonFavoritesView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
