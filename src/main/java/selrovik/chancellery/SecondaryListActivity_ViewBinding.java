/*
 * Sets SecondaryListActivity's ad view and recycler fields by id from its window, and unbind
 * clears both along with the held target, so it can run only once.
 */
package selrovik.chancellery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class SecondaryListActivity_ViewBinding implements Unbinder {
  private SecondaryListActivity target;

  @UiThread
  public SecondaryListActivity_ViewBinding(SecondaryListActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondaryListActivity_ViewBinding(SecondaryListActivity target, View source) {
    this.target = target;

    // This throws if the id is absent or the view is not an AdView, and the quoted text names the
    // field in that error.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_primary, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.mRecyclerView = null;
  }
}
