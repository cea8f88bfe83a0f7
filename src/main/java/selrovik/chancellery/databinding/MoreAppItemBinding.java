/*
 * Binds the view tree of R.layout.more_app_item to non-null fields under a ConstraintLayout root:
 * three ImageButtons, three numbered TextViews and one more TextView. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere. bind checks the seven ids in
 * field order and constructs the binding only when all are found. Otherwise it throws with the
 * first absent id.
 */
package selrovik.chancellery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.chancellery.R;

public final class MoreAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton app1;

  @NonNull
  public final ImageButton app2;

  @NonNull
  public final ImageButton app3;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView textMoreApp;

  private MoreAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton app1,
      @NonNull ImageButton app2, @NonNull ImageButton app3, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView textMoreApp) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.textMoreApp = textMoreApp;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the same instance that bind cast and stored. The field is private, so this is the
    // only way to reach it.
    return rootView;
  }

  @NonNull
  public static MoreAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root that bind needs instead of the
    // parent. When attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.more_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Buttons are checked before descriptions, so if app3 and description1 are both absent, the
      // error names app3.
      id = R.id.app1;
      ImageButton app1 = rootView.findViewById(id);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.app2;
      ImageButton app2 = rootView.findViewById(id);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.app3;
      ImageButton app3 = rootView.findViewById(id);
      if (app3 == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = rootView.findViewById(id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = rootView.findViewById(id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.text_more_app;
      TextView textMoreApp = rootView.findViewById(id);
      if (textMoreApp == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new MoreAppItemBinding((ConstraintLayout) rootView, app1, app2, app3, description1,
          description2, description3, textMoreApp);
    }
    // id holds the failing lookup, so the message ends with its resource name, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
