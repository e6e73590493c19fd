/*
 * Binds an expandable list header: a ConstraintLayout root, exposed a second time as container,
 * plus a dividerView and the expand-title TextView. inflate builds
 * lr_privacy_manager_show_hide_list_layout and calls bind. bind checks the divider first, then
 * casts the root, then looks up tvExpandTitle, throwing with the resource name of whichever ID is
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

public final class ShowHideListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView expandTitle;

  private ShowHideListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull TextView expandTitle) {
    this.rootView = rootView;
    this.container = container;
    this.expandTitle = expandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as container.
    return rootView;
  }

  @NonNull
  public static ShowHideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_show_hide_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowHideListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dividerView;
      // dividerView must be present for bind to succeed, even though only container and
      // expandTitle are kept as fields.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing divider is reported before a wrong root
      // type, and a wrong root type fails with ClassCastException before tvExpandTitle is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvExpandTitle;
      TextView expandTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle == null) {
        break missingId;
      }

      return new ShowHideListBinding((ConstraintLayout) rootView, divider, container, expandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
