/*
 * Binds a switch-group row: a LinearLayout root, also exposed as container, with a SwitchCompat
 * and TextViews for the group name, the switch label and an always-on note. inflate builds
 * lr_privacy_manager_switch_group_vendors. PublisherItemBinding also calls bind directly on its
 * embedded pmVlPublisherLayout view, so that view must be a LinearLayout holding these four
 * children.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class SwitchGroupVendorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Field names differ from the layout IDs: groupSwitch comes from swGroup, groupSwitchText from
   * tvGroupSwitch, and alwaysOnText from tvPurposeAlwaysOn.
   */
  @NonNull
  public final SwitchCompat groupSwitch;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView groupSwitchText;

  @NonNull
  public final TextView alwaysOnText;

  private SwitchGroupVendorsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SwitchCompat groupSwitch, @NonNull TextView groupNameText,
      @NonNull TextView groupSwitchText, @NonNull TextView alwaysOnText) {
    this.rootView = rootView;
    this.container = container;
    this.groupSwitch = groupSwitch;
    this.groupNameText = groupNameText;
    this.groupSwitchText = groupSwitchText;
    this.alwaysOnText = alwaysOnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchGroupVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_switch_group_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchGroupVendorsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs first. When this bind is reached from PublisherItemBinding, an embedded
      // layout that is not a LinearLayout fails here with ClassCastException before any child is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.swGroup;
      SwitchCompat swGroup = ViewBindings.findChildViewById(rootView, id);
      if (swGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupSwitch;
      TextView tvGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSwitch == null) {
        break missingId;
      }

      // The last lookup, so with this view and swGroup both missing, the error names swGroup.
      id = R.id.tvPurposeAlwaysOn;
      TextView tvPurposeAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeAlwaysOn == null) {
        break missingId;
      }

      return new SwitchGroupVendorsBinding((LinearLayout) rootView, container, swGroup, tvGroupName,
          tvGroupSwitch, tvPurposeAlwaysOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
