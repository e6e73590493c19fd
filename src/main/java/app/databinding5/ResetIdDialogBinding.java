/*
 * Binds a reset-ID dialog layout: a ConstraintLayout root with a title, a description and two
 * TextViews that serve as cancel and OK buttons. The one-argument inflate delegates with no parent
 * and no attaching, which yields a detached tree that the caller places itself. The three-argument
 * form inflates lr_privacy_manager_reset_id_dialog. Both paths end in bind, which requires all
 * four IDs and throws naming the first one missing.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class ResetIdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than Button, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  private ResetIdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView descriptionText,
      @NonNull TextView okButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With parent null, the root gets no parent-derived LayoutParams; attachToParent is false, so
   * the attach branch never runs and the null parent is never dereferenced.
   */
  @NonNull
  public static ResetIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_reset_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetIdDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Local names follow the pmDialog layout IDs and are mapped onto the shorter field names at
    // construction; the first absent ID in this order (cancel, description, OK, title) is the one
    // reported.
    missingId: {
      id = R.id.pmDialogCancelBtn;
      TextView pmDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (pmDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.pmDialogDescTv;
      TextView pmDialogDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pmDialogDescTv == null) {
        break missingId;
      }

      id = R.id.pmDialogOkBtn;
      TextView pmDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (pmDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.pmDialogTitleTv;
      TextView pmDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pmDialogTitleTv == null) {
        break missingId;
      }

      return new ResetIdDialogBinding((ConstraintLayout) rootView, pmDialogCancelBtn, pmDialogDescTv,
          pmDialogOkBtn, pmDialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
