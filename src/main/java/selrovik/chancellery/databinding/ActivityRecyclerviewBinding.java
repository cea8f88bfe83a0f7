/*
 * Binds the view tree of R.layout.activity_recyclerview, whose root is a RelativeLayout, to three
 * non-null child fields: a FrameLayout, a TextView and a RecyclerView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by id and throws, naming the
 * first one absent.
 */
package selrovik.chancellery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import selrovik.chancellery.R;

public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout blockAds;

  @NonNull
  public final TextView favoriteEmpty;

  @NonNull
  public final RecyclerView recyclerPrimary;

  private ActivityRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout blockAds, @NonNull TextView favoriteEmpty,
      @NonNull RecyclerView recyclerPrimary) {
    this.rootView = rootView;
    this.blockAds = blockAds;
    this.favoriteEmpty = favoriteEmpty;
    this.recyclerPrimary = recyclerPrimary;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root for bind. The parent only supplies
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.block_ads;
      FrameLayout blockAds = rootView.findViewById(id);
      if (blockAds == null) {
        break missingId;
      }

      id = R.id.favorite_empty;
      TextView favoriteEmpty = rootView.findViewById(id);
      if (favoriteEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_primary;
      RecyclerView recyclerPrimary = rootView.findViewById(id);
      if (recyclerPrimary == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityRecyclerviewBinding((RelativeLayout) rootView, blockAds, favoriteEmpty,
          recyclerPrimary);
    }
    // For example, a layout with block_ads but no favorite_empty stops at the second step. The
    // message then names package:id/favorite_empty, and recycler_primary is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
