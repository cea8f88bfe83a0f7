/*
 * Assigns PrimaryListActivity's single RecyclerView field from the recycler_recomm id in its
 * window, and unbind nulls that field and drops the target.
 */
package selrovik.chancellery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrimaryListActivity_ViewBinding implements Unbinder {
  private PrimaryListActivity target;

  @UiThread
  public PrimaryListActivity_ViewBinding(PrimaryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrimaryListActivity_ViewBinding(PrimaryListActivity target, View source) {
    this.target = target;

    // This throws during construction if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_recomm, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaryListActivity target = this.target;
    // A repeated unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
