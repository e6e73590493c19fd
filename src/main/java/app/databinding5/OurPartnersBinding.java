/*
 * Binds the lr_privacy_manager_our_partners_layout tree: a LinearLayout root holding the
 * group-name TextView found under tvGroupName. inflate always ends in bind, which either returns
 * the binding or throws a NullPointerException carrying that ID's resource name.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class OurPartnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupNameText;

  private OurPartnersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView groupNameText) {
    this.rootView = rootView;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_our_partners_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurPartnersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before the text lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout root = (LinearLayout) rootView;

      // The field is groupNameText but the layout ID is tvGroupName; renaming either one means
      // keeping this lookup in step.
      id = R.id.tvGroupName;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      return new OurPartnersBinding((LinearLayout) rootView, root, groupNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
