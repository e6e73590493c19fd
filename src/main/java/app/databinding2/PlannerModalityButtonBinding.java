/*
 * Binds one modality button layout: a ConstraintLayout holding a checked-state icon, a main icon,
 * and a title and subtitle inside a text container. Unlike the dialog bindings alongside it, this
 * class has only the three-argument inflate, so every caller names a parent and decides whether to
 * attach. inflate hands the new root to bind, which checks the five children in a fixed order and
 * throws NullPointerException naming the first missing ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.R;

public final class PlannerModalityButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  private PlannerModalityButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedIcon, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull LinearLayout textContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.icon = icon;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerModalityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_planner_dialog_modality_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerModalityButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the labelled block so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView. Generic IDs such as icon and title
      // therefore resolve to this button's own views even if other layouts use the same IDs.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type fails here
      // with ClassCastException.
      return new PlannerModalityButtonBinding((ConstraintLayout) rootView, checkedIcon, icon,
          subtitle, textContainer, title);
    }
    // Reached only through a break; getResourceName turns the ID that failed into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
