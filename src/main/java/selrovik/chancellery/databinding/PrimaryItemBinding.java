/*
 * Binds the view tree of R.layout.primary_item to an ImageView and a TextView under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up both children by id and throws, naming the first absent one.
 */
package selrovik.chancellery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.chancellery.R;

public final class PrimaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePrimary;

  @NonNull
  public final TextView textPrimary;

  private PrimaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePrimary,
      @NonNull TextView textPrimary) {
    this.rootView = rootView;
    this.imagePrimary = imagePrimary;
    this.textPrimary = textPrimary;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent. addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.primary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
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

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PrimaryItemBinding((ConstraintLayout) rootView, imagePrimary, textPrimary);
    }
    // If image_primary is absent, text_primary is never looked up, and the message names
    // package:id/image_primary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
