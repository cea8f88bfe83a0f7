/*
 * Fills a ListFavorite's recycler, empty-list text and ad view fields from its window by id, and
 * unbind later nulls the same three fields. No click listeners are set, so no views are kept here
 * and only the target is held.
 */
package selrovik.chancellery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ListFavorite_ViewBinding implements Unbinder {
  private ListFavorite target;

  @UiThread
  public ListFavorite_ViewBinding(ListFavorite target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListFavorite_ViewBinding(ListFavorite target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another class, so construction
    // fails fast on a mismatched layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_primary, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextFavoriteEmpty = Utils.findRequiredViewAsType(source, R.id.favorite_empty, "field 'mTextFavoriteEmpty'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFavorite target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextFavoriteEmpty = null;
    target.mAdView = null;
  }
}
