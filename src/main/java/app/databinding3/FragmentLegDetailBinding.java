/*
 * Wraps the leg detail layout: a constraint-layout root holding departure time and delay,
 * platform, disturbance and stop views, two buttons and a type icon. bind looks up eighteen
 * children in a fixed order and returns a wrapper only when all of them are present. The first
 * missing one aborts with a NullPointerException naming its resource. inflate inflates detached,
 * optionally adds the root to the parent, then calls bind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.commons.ui.components.IconView;
import nl.dralara.journey.R;

public final class FragmentLegDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView departureDelay;

  /**
   * This is the same object as rootView: bind passes the root itself here, so getRoot and
   * legLayout return one view.
   */
  @NonNull
  public final ConstraintLayout legLayout;

  @NonNull
  public final ImageView disturbanceIcon;

  @NonNull
  public final View disturbanceTouch;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final View previousTabArea;

  @NonNull
  public final ImageView stopBackground;

  @NonNull
  public final View stopButtonSpacing;

  @NonNull
  public final TextView stopDescription;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final Button stopInfoButton;

  @NonNull
  public final ImageView stopLine;

  @NonNull
  public final ImageView stopLineBackground;

  @NonNull
  public final Button stopMapsButton;

  @NonNull
  public final TextView stopNameText;

  /**
   * IconView comes from the shared UI components package rather than the Android framework.
   */
  @NonNull
  public final IconView typeIcon;

  private FragmentLegDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView departureTime, @NonNull TextView departureDelay,
      @NonNull ConstraintLayout legLayout, @NonNull ImageView disturbanceIcon,
      @NonNull View disturbanceTouch, @NonNull Guideline endGuideline,
      @NonNull TextView platformText, @NonNull View previousTabArea,
      @NonNull Guideline startGuideline, @NonNull ImageView stopBackground,
      @NonNull View stopButtonSpacing, @NonNull TextView stopDescription,
      @NonNull ImageView stopIcon, @NonNull Button stopInfoButton, @NonNull ImageView stopLine,
      @NonNull ImageView stopLineBackground, @NonNull Button stopMapsButton,
      @NonNull TextView stopNameText, @NonNull IconView typeIcon) {
    // The fields are final and assigned once here, so the wrapper always points at the views that
    // bind found.
    this.rootView = rootView;
    this.departureTime = departureTime;
    this.departureDelay = departureDelay;
    this.legLayout = legLayout;
    this.disturbanceIcon = disturbanceIcon;
    this.disturbanceTouch = disturbanceTouch;
    this.platformText = platformText;
    this.previousTabArea = previousTabArea;
    this.stopBackground = stopBackground;
    this.stopButtonSpacing = stopButtonSpacing;
    this.stopDescription = stopDescription;
    this.stopIcon = stopIcon;
    this.stopInfoButton = stopInfoButton;
    this.stopLine = stopLine;
    this.stopLineBackground = stopLineBackground;
    this.stopMapsButton = stopMapsButton;
    this.stopNameText = stopNameText;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is not attached and no parent layout params
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView next, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so on break the exception names the view that
    // was not found.
    missingId: {
      id = R.id.leg_departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.leg_departure_time_delay;
      // The delay view is required as well; a layout without it cannot be bound by this class.
      TextView departureDelay = ViewBindings.findChildViewById(rootView, id);
      if (departureDelay == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups. A root that is not a ConstraintLayout
      // still fails with ClassCastException, but only once the departure time and delay views have
      // been found.
      ConstraintLayout legLayout = (ConstraintLayout) rootView;

      id = R.id.leg_disturbance_icon;
      ImageView disturbanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceIcon == null) {
        break missingId;
      }

      id = R.id.leg_disturbance_touch;
      View disturbanceTouch = ViewBindings.findChildViewById(rootView, id);
      if (disturbanceTouch == null) {
        break missingId;
      }

      // The guidelines are looked up and checked like the other views, so a layout missing either
      // one fails bind.
      id = R.id.leg_end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.leg_platform;
      TextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      id = R.id.leg_previous_tab_area;
      View previousTabArea = ViewBindings.findChildViewById(rootView, id);
      if (previousTabArea == null) {
        break missingId;
      }

      id = R.id.leg_start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.leg_stop_background;
      ImageView stopBackground = ViewBindings.findChildViewById(rootView, id);
      if (stopBackground == null) {
        break missingId;
      }

      id = R.id.leg_stop_button_spacing;
      View stopButtonSpacing = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonSpacing == null) {
        break missingId;
      }

      id = R.id.leg_stop_description;
      TextView stopDescription = ViewBindings.findChildViewById(rootView, id);
      if (stopDescription == null) {
        break missingId;
      }

      id = R.id.leg_stop_icon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      id = R.id.leg_stop_info_button;
      Button stopInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (stopInfoButton == null) {
        break missingId;
      }

      id = R.id.leg_stop_line;
      ImageView stopLine = ViewBindings.findChildViewById(rootView, id);
      if (stopLine == null) {
        break missingId;
      }

      id = R.id.leg_stop_line_background;
      ImageView stopLineBackground = ViewBindings.findChildViewById(rootView, id);
      if (stopLineBackground == null) {
        break missingId;
      }

      id = R.id.leg_stop_maps_button;
      Button stopMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (stopMapsButton == null) {
        break missingId;
      }

      id = R.id.leg_stop_name;
      TextView stopNameText = ViewBindings.findChildViewById(rootView, id);
      if (stopNameText == null) {
        break missingId;
      }

      // The type icon is the last check; reaching the constructor means all eighteen lookups
      // succeeded.
      id = R.id.leg_type_icon;
      IconView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Swapping two views of
      // the same type, such as the stop icon and stop line, would compile but bind the wrong
      // views.
      return new FragmentLegDetailBinding((ConstraintLayout) rootView, departureTime, departureDelay,
          legLayout, disturbanceIcon, disturbanceTouch, endGuideline, platformText, previousTabArea,
          startGuideline, stopBackground, stopButtonSpacing, stopDescription, stopIcon, stopInfoButton,
          stopLine, stopLineBackground, stopMapsButton, stopNameText, typeIcon);
    }
    // Resources.getResourceName gives the package-qualified name of the failing id, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
