/*
 * Binds an already built header view tree; there is no inflate here, so callers pass a view they
 * obtained elsewhere. bind requires three ImageViews, looked up in the order close, ghost, logo,
 * and stores the close and logo views as fields. If any of the three is absent, it throws with
 * that view's resource name.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class PmHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoView;

  private PmHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView ghostView, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmHeaderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pmHeaderCloseIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // pmHeaderGhostView is required: if it is missing, bind throws even though the close and
      // logo views were found.
      id = R.id.pmHeaderGhostView;
      ImageView ghostView = ViewBindings.findChildViewById(rootView, id);
      if (ghostView == null) {
        break missingId;
      }

      id = R.id.pmHeaderLogoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new PmHeaderBinding((ConstraintLayout) rootView, closeIv, ghostView, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
