/*
 * Binds the purpose details fragment layout, which needs only one looked-up view, a RecyclerView,
 * under a ConstraintLayout root. inflate builds the tree from its layout resource and calls bind.
 * bind either returns a binding that holds the list and the root under two names, or throws an
 * error naming the missing list ID.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurposeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pmPurposeDetailsParentLayout;

  /**
   * Found by R.id.pmNewList.
   */
  @NonNull
  public final RecyclerView list;

  private PurposeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull ConstraintLayout pmPurposeDetailsParentLayout) {
    this.rootView = rootView;
    this.list = list;
    this.pmPurposeDetailsParentLayout = pmPurposeDetailsParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_fragment_purpose_details, parent, false);
    // The inflate call above passes false, so attaching happens only here, and it needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposeDetailsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path after the block can name the view that was not
    // found; with a single lookup it can only be R.id.pmNewList.
    int id;
    missingId: {
      id = R.id.pmNewList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself, cast again; no lookup is done, so this step cannot add a missing-view
      // error.
      ConstraintLayout pmPurposeDetailsParentLayout = (ConstraintLayout) rootView;

      return new PurposeDetailsBinding((ConstraintLayout) rootView, list,
          pmPurposeDetailsParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
