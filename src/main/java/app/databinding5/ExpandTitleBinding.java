/*
 * Wraps a view tree that has already been inflated and keeps direct references to its root and its
 * title text, so callers avoid repeated view searches. There is no inflate method here, so the
 * caller inflates the layout elsewhere and passes its root view to bind; that root must be a
 * ConstraintLayout.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with one required tvExpandTitle view under a ConstraintLayout root.
 */
public final class ExpandTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpandTitle;

  private ExpandTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExpandTitle) {
    this.rootView = rootView;
    this.tvExpandTitle = tvExpandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTitleBinding bind(@NonNull View rootView) {
    // The ID is held in a local so the same value reaches both the lookup and the error message.
    int id = R.id.tvExpandTitle;
    TextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvExpandTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // Fails fast with the resource name of the ID instead of returning a half-filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ExpandTitleBinding((ConstraintLayout) rootView, tvExpandTitle);
  }
}
