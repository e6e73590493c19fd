/*
 * Resolves the title and description views of the section header and keeps them with the
 * ConstraintLayout root. inflate creates the layout and hands it to bind. bind finds the
 * description first, then the title, and throws on whichever is missing first.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the included section header of the consent screens: a title and a description under
 * a ConstraintLayout root.
 */
public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pmTitleDescTv;

  @NonNull
  public final TextView pmTitleTv;

  private ItemSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pmTitleDescTv,
      @NonNull TextView pmTitleTv) {
    this.rootView = rootView;
    this.pmTitleDescTv = pmTitleDescTv;
    this.pmTitleTv = pmTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here; the view is inflated detached and added by
    // hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.lr_privacy_manager_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set; for example, if the description is found but
    // the title is not, id is pmTitleTv and the message names it.
    missingId: {
      id = R.id.pmTitleDescTv;
      TextView pmTitleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pmTitleDescTv == null) {
        break missingId;
      }

      id = R.id.pmTitleTv;
      TextView pmTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pmTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or bind throws
      // ClassCastException.
      return new ItemSectionBinding((ConstraintLayout) rootView, pmTitleDescTv, pmTitleTv);
    }
    // The numeric ID is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
