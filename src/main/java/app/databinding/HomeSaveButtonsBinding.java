/*
 * Binds the save and cancel buttons of an already inflated layout so a caller can attach click
 * handlers directly. Only bind is offered, so the layout must be inflated elsewhere. bind checks
 * both buttons and throws a NullPointerException naming the first missing id; otherwise it wraps
 * the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class HomeSaveButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  private HomeSaveButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSaveButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The save button is checked before cancel, so when both are absent the error names
    // home_save_button.
    missingId: {
      id = R.id.home_save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.home_save_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new HomeSaveButtonsBinding((ConstraintLayout) rootView, cancelButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
