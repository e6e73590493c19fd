/*
 * Holds direct references to the views of the home route journey row, so callers can set times,
 * delays, platform, duration and transfer text without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated root to bind.
 * Both paths end in bind, which looks up every required child by id and only then builds an
 * instance through the private constructor. A missing child stops the lookup at the first absent
 * id and raises a NullPointerException naming that id. The fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class HomeRouteJourneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView arrivalDelay;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View cancelled;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView departureDelay;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView transfers;

  /**
   * Only reachable from bind, after every lookup has succeeded, so each stored field is non-null.
   */
  private HomeRouteJourneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDuration, @NonNull Guideline guidelinePlatform,
      @NonNull Guideline guidelineTransfers, @NonNull TextView arrival,
      @NonNull TextView arrivalDelay, @NonNull ImageView arrow, @NonNull View cancelled,
      @NonNull TextView departure, @NonNull TextView departureDelay, @NonNull TextView duration,
      @NonNull View loading, @NonNull TextView platform, @NonNull TextView transfers) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.arrivalDelay = arrivalDelay;
    this.arrow = arrow;
    this.cancelled = cancelled;
    this.departure = departure;
    this.departureDelay = departureDelay;
    this.duration = duration;
    this.loading = loading;
    this.platform = platform;
    this.transfers = transfers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static HomeRouteJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind must receive the layout root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_home_route_journey, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteJourneyBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here before searching, so when the block is left early this holds
    // the id of the first view that was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only reaching
    // its end returns a binding. Lookups run in a fixed order, starting with the three guidelines.
    missingId: {
      id = R.id.guideline_duration;
      Guideline guidelineDuration = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDuration == null) {
        break missingId;
      }

      id = R.id.guideline_platform;
      Guideline guidelinePlatform = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlatform == null) {
        break missingId;
      }

      id = R.id.guideline_transfers;
      Guideline guidelineTransfers = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTransfers == null) {
        break missingId;
      }

      id = R.id.home_journey_arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.home_journey_arrival_delay;
      TextView arrivalDelay = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelay == null) {
        break missingId;
      }

      id = R.id.home_journey_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.home_journey_cancelled;
      View cancelled = ViewBindings.findChildViewById(rootView, id);
      if (cancelled == null) {
        break missingId;
      }

      id = R.id.home_journey_departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.home_journey_departure_delay;
      TextView departureDelay = ViewBindings.findChildViewById(rootView, id);
      if (departureDelay == null) {
        break missingId;
      }

      id = R.id.home_journey_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.home_journey_loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.home_journey_platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.home_journey_transfers;
      TextView transfers = ViewBindings.findChildViewById(rootView, id);
      if (transfers == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new HomeRouteJourneyBinding((ConstraintLayout) rootView, guidelineDuration,
          guidelinePlatform, guidelineTransfers, arrival, arrivalDelay, arrow, cancelled, departure,
          departureDelay, duration, loading, platform, transfers);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing arrival
    // view reports the package:id/home_journey_arrival string rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
