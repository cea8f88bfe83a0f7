/*
 * Binds the view tree of R.layout.activity_begin to typed, non-null fields for the root and six
 * child views. Both inflate overloads end in bind, and callers that already hold an inflated view
 * can call bind directly. bind looks up each child by id and builds an instance only once every
 * lookup has succeeded. Otherwise it throws, naming the first absent id.
 */
package selrovik.chancellery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.chancellery.R;

public final class ActivityBeginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBegin;

  @NonNull
  public final ImageButton buttonFavorites;

  @NonNull
  public final RelativeLayout contButtonFavorites;

  @NonNull
  public final RelativeLayout contButtonStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView privacyPolicy;

  private ActivityBeginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBegin,
      @NonNull ImageButton buttonFavorites, @NonNull RelativeLayout contButtonFavorites,
      @NonNull RelativeLayout contButtonStart, @NonNull ImageView icon,
      @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.buttonBegin = buttonBegin;
    this.buttonFavorites = buttonFavorites;
    this.contButtonFavorites = contButtonFavorites;
    this.contButtonStart = contButtonStart;
    this.icon = icon;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent rather
    // than the new root that bind needs. The parent is still passed so the root gets layout params
    // that match it. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent, the one reported is the
      // earliest in this sequence.
      id = R.id.button_begin;
      ImageButton buttonBegin = rootView.findViewById(id);
      if (buttonBegin == null) {
        break missingId;
      }

      id = R.id.button_favorites;
      ImageButton buttonFavorites = rootView.findViewById(id);
      if (buttonFavorites == null) {
        break missingId;
      }

      id = R.id.cont_button_favorites;
      RelativeLayout contButtonFavorites = rootView.findViewById(id);
      if (contButtonFavorites == null) {
        break missingId;
      }

      id = R.id.cont_button_start;
      RelativeLayout contButtonStart = rootView.findViewById(id);
      if (contButtonStart == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout, even if
      // every child was found.
      return new ActivityBeginBinding((ConstraintLayout) rootView, buttonBegin, buttonFavorites,
          contButtonFavorites, contButtonStart, icon, privacyPolicy);
    }
    // id holds the lookup that failed. If button_begin is found but button_favorites is not, the
    // message ends with a name of the form package:id/button_favorites.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
