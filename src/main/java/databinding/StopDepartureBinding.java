/*
 * View binding for a departure row. inflate builds the row from view_departure_time, and bind
 * finds its seven child views by id and keeps them as fields for the caller to fill. bind stops at
 * the first child it cannot find and throws, so a binding only exists when all seven are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.stops.R;

/**
 * Binding for one departure row of a stop (layout view_departure_time): times, platform, title, description and message with its icon.
 */
public final class StopDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stopDepartureTimePlanned;

  @NonNull
  public final TextView stopDepartureTimeDelay;

  @NonNull
  public final TextView stopDepartureTimePlatform;

  @NonNull
  public final TextView stopDepartureTitle;

  @NonNull
  public final TextView stopDepartureDescription;

  @NonNull
  public final TextView stopDepartureMessage;

  @NonNull
  public final ImageView stopDepartureIcon;

  private StopDepartureBinding(@NonNull LinearLayout rootView, @NonNull TextView stopDepartureTimePlanned, @NonNull TextView stopDepartureTimeDelay, @NonNull TextView stopDepartureTimePlatform, @NonNull TextView stopDepartureTitle, @NonNull TextView stopDepartureDescription, @NonNull TextView stopDepartureMessage, @NonNull ImageView stopDepartureIcon) {
    this.rootView = rootView;
    this.stopDepartureTimePlanned = stopDepartureTimePlanned;
    this.stopDepartureTimeDelay = stopDepartureTimeDelay;
    this.stopDepartureTimePlatform = stopDepartureTimePlatform;
    this.stopDepartureTitle = stopDepartureTitle;
    this.stopDepartureDescription = stopDepartureDescription;
    this.stopDepartureMessage = stopDepartureMessage;
    this.stopDepartureIcon = stopDepartureIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the parent adds the view
    // after inflation, so a non-null parent is required.
    View root = inflater.inflate(R.layout.view_departure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopDepartureBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this block on a null result; the block returns a binding only when
    // all seven views are found.
    missingId: {
      id = R.id.stop_departure_time_planned;
      TextView stopDepartureTimePlanned = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureTimePlanned == null) {
        break missingId;
      }

      id = R.id.stop_departure_time_delay;
      TextView stopDepartureTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureTimeDelay == null) {
        break missingId;
      }

      id = R.id.stop_departure_time_platform;
      TextView stopDepartureTimePlatform = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureTimePlatform == null) {
        break missingId;
      }

      id = R.id.stop_departure_title;
      TextView stopDepartureTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureTitle == null) {
        break missingId;
      }

      id = R.id.stop_departure_description;
      TextView stopDepartureDescription = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureDescription == null) {
        break missingId;
      }

      id = R.id.stop_departure_message;
      TextView stopDepartureMessage = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureMessage == null) {
        break missingId;
      }

      id = R.id.stop_departure_icon;
      ImageView stopDepartureIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopDepartureIcon == null) {
        // For example, if the layout has no stop_departure_icon, the first six lookups succeed, id
        // is R.id.stop_departure_icon at this break, and the exception names that resource.
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's root must be one.
      return new StopDepartureBinding((LinearLayout) rootView, stopDepartureTimePlanned, stopDepartureTimeDelay, stopDepartureTimePlatform, stopDepartureTitle, stopDepartureDescription, stopDepartureMessage, stopDepartureIcon);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
