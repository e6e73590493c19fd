/*
 * Binds a stack detail item: a ConstraintLayout root with group-name, description and tip
 * TextViews. inflate builds lr_privacy_manager_item_stack_details and calls bind, which looks up
 * pmGroupDescTv, pmTipTv and tvGroupName in that order and throws naming the first one absent.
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

public final class StackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tipText;

  /**
   * Read from tvGroupName, an ID also looked up by OurPartnersBinding and both switch-group
   * bindings; each lookup searches only under its own root, so the bindings do not collide.
   */
  @NonNull
  public final TextView groupNameText;

  private StackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView tipText,
      @NonNull TextView groupNameText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.tipText = tipText;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view for bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.lr_privacy_manager_item_stack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pmGroupDescTv;
      TextView pmGroupDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pmGroupDescTv == null) {
        break missingId;
      }

      id = R.id.pmTipTv;
      TextView pmTipTv = ViewBindings.findChildViewById(rootView, id);
      if (pmTipTv == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Arguments follow lookup order, which matches the field order: description, tip, group
      // name.
      return new StackDetailsBinding((ConstraintLayout) rootView, pmGroupDescTv, pmTipTv,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
