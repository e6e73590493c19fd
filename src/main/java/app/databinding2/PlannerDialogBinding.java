/*
 * Binds the planner dialog layout, exposing its dismiss button, the LinearLayout that holds the
 * modality buttons, and the title. inflate inflates view_planner_dialog and hands the root to
 * bind; bind can also be called on a view inflated elsewhere. bind looks up the three children in
 * a fixed order and throws NullPointerException naming the first ID it cannot find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.R;
import nl.dralara.commons.ui.components.DismissButton;

public final class PlannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DismissButton dismissButton;

  @NonNull
  public final LinearLayout modalityButtonList;

  @NonNull
  public final TextView title;

  private PlannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DismissButton dismissButton, @NonNull LinearLayout modalityButtonList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.modalityButtonList = modalityButtonList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_planner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labelled block, so after a break it still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.planner_dialog_dismiss;
      DismissButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.planner_dialog_modality_button_list;
      LinearLayout modalityButtonList = ViewBindings.findChildViewById(rootView, id);
      if (modalityButtonList == null) {
        break missingId;
      }

      id = R.id.planner_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException instead of the missing-ID
      // error.
      return new PlannerDialogBinding((ConstraintLayout) rootView, dismissButton, modalityButtonList,
          title);
    }
    // getResourceName turns the numeric ID that failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
