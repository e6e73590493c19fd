/*
 * Gives typed access to an empty-state layout rooted at a NestedScrollView with a message text, an
 * icon and a title text. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up the three children in turn and either builds the wrapper or throws naming the
 * first ID not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.commons.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final ImageView emptyStateMessageIc;

  @NonNull
  public final TextView emptyStateMessageTitle;

  private EmptyStateBinding(@NonNull NestedScrollView rootView, @NonNull TextView emptyStateMessage,
      @NonNull ImageView emptyStateMessageIc, @NonNull TextView emptyStateMessageTitle) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateMessageIc = emptyStateMessageIc;
    this.emptyStateMessageTitle = emptyStateMessageTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view unattached while still using the parent's layout parameters.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID for the
    // message after the block.
    missingId: {
      id = R.id.empty_state_message;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.empty_state_message_ic;
      ImageView emptyStateMessageIc = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessageIc == null) {
        break missingId;
      }

      id = R.id.empty_state_message_title;
      TextView emptyStateMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessageTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView throws
      // ClassCastException.
      return new EmptyStateBinding((NestedScrollView) rootView, emptyStateMessage, emptyStateMessageIc,
          emptyStateMessageTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
