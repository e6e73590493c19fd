/*
 * Gives typed access to an error-state layout: a NestedScrollView root holding an image, a message
 * text and a retry button. inflate creates the tree and hands its root to bind, which finds the
 * three children in that order. The first one missing stops the lookup and produces a
 * NullPointerException naming its resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.commons.R;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView errorStateImage;

  @NonNull
  public final TextView errorStateMessage;

  @NonNull
  public final Button errorStateRetryButton;

  private ErrorStateBinding(@NonNull NestedScrollView rootView, @NonNull ImageView errorStateImage,
      @NonNull TextView errorStateMessage, @NonNull Button errorStateRetryButton) {
    this.rootView = rootView;
    this.errorStateImage = errorStateImage;
    this.errorStateMessage = errorStateMessage;
    this.errorStateRetryButton = errorStateRetryButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added below, so a null
    // parent with true fails in addView.
    View root = inflater.inflate(R.layout.view_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the ID that failed.
    missingId: {
      id = R.id.error_state_image;
      ImageView errorStateImage = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImage == null) {
        break missingId;
      }

      id = R.id.error_state_message;
      TextView errorStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorStateMessage == null) {
        break missingId;
      }

      id = R.id.error_state_retry_button;
      Button errorStateRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateRetryButton == null) {
        break missingId;
      }

      // An unchecked cast: a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new ErrorStateBinding((NestedScrollView) rootView, errorStateImage, errorStateMessage,
          errorStateRetryButton);
    }
    // Converts the int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
