/*
 * Binds the lr_privacy_manager_iab_layout tree, exposing its ConstraintLayout root and the one
 * explanation TextView it requires. inflate creates the tree and always routes it through bind,
 * which checks for pmPurposeExplanationText and throws with that ID's resource name if it is
 * absent.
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

public final class IabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pmPurposeExplanationText;

  private IabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pmPurposeExplanationText, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.pmPurposeExplanationText = pmPurposeExplanationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout itself; attaching happens below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.lr_privacy_manager_iab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IabLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pmPurposeExplanationText;
      TextView pmPurposeExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (pmPurposeExplanationText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing text view is reported before a wrong root
      // type would be.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new IabLayoutBinding((ConstraintLayout) rootView, pmPurposeExplanationText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
