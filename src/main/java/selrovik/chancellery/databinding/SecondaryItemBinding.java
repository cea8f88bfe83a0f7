/*
 * Binds the view tree of R.layout.secondary_item, whose root is a CardView, to two ImageViews and
 * a TextView. It looks up the same image_primary and text_primary ids as PrimaryItemBinding and
 * adds imageFavorite. The inflate overloads end in bind, which finds each child by id and throws,
 * naming the first absent one.
 */
package selrovik.chancellery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import selrovik.chancellery.R;

public final class SecondaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imagePrimary;

  @NonNull
  public final TextView textPrimary;

  private SecondaryItemBinding(@NonNull CardView rootView, @NonNull ImageView imageFavorite,
      @NonNull ImageView imagePrimary, @NonNull TextView textPrimary) {
    this.rootView = rootView;
    this.imageFavorite = imageFavorite;
    this.imagePrimary = imagePrimary;
    this.textPrimary = textPrimary;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CardView root because attach is false. addView attaches it
    // afterward and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.secondary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // imageFavorite is checked first, so an item without it fails here before the shared ids are
      // tried.
      id = R.id.imageFavorite;
      ImageView imageFavorite = rootView.findViewById(id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.image_primary;
      ImageView imagePrimary = rootView.findViewById(id);
      if (imagePrimary == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView textPrimary = rootView.findViewById(id);
      if (textPrimary == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView.
      return new SecondaryItemBinding((CardView) rootView, imageFavorite, imagePrimary, textPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
