/*
 * Gives typed access to a group header row built from lr_privacy_manager_switch_group_parent.
 * inflate creates the row and always passes it through bind. bind casts the root first, then
 * requires swGroup, tvGroupName and tvGroupSwitch in that order. SwitchGroupVendorsBinding looks
 * up these same three IDs, but its layout adds an always-on text and uses a LinearLayout root.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

/**
 * Binds a group row with a switch, a name and a switch label; its root is exposed as layoutParentGroup.
 */
public final class SwitchGroupParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this field are interchangeable; changing the
   * layout's root type breaks the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutParentGroup;

  @NonNull
  public final SwitchCompat swGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupSwitch;

  private SwitchGroupParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParentGroup, @NonNull SwitchCompat swGroup,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupSwitch) {
    this.rootView = rootView;
    this.layoutParentGroup = layoutParentGroup;
    this.swGroup = swGroup;
    this.tvGroupName = tvGroupName;
    this.tvGroupSwitch = tvGroupSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself for bind; attaching happens below only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.lr_privacy_manager_switch_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchGroupParentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout layoutParentGroup = (ConstraintLayout) rootView;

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

      return new SwitchGroupParentBinding((ConstraintLayout) rootView, layoutParentGroup, swGroup,
          tvGroupName, tvGroupSwitch);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
