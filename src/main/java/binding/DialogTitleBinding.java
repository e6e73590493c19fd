/*
 * Gives typed access to a layout made of a FrameLayout root and one TextView. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the child by ID, casts the
 * root and returns the wrapper, or throws naming the absent ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.commons.R;

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. Attaching is done below
    // only on request, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set, so the lines after it can name
    // that ID.
    missingId: {
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogTitleBinding((FrameLayout) rootView, dialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
