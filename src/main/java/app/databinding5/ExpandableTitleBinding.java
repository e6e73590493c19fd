/*
 * Binds a title row made of a divider and a title text under a ConstraintLayout root. The only way
 * to build it is to pass an inflated root to bind. The vendor details binding calls bind on each
 * of its included expandable rows. Both views must be present for bind to succeed, and callers
 * reach the row through getRoot and tvExpandTitle.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpandTitle;

  private ExpandableTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView tvExpandTitle) {
    this.rootView = rootView;
    this.tvExpandTitle = tvExpandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Labeled block: each missing view breaks out with id still set to that view's ID, so the
    // shared error path after the block names the first view not found. For example, if the
    // divider is found but the title is not, id is R.id.tvExpandTitle when the exception is built.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvExpandTitle;
      TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded.
      return new ExpandableTitleBinding((ConstraintLayout) rootView, dividerView, tvExpandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
