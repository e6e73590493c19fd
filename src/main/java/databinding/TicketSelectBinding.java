/*
 * Binds the fragment_ticket_select layout, which holds a recycler, a progress bar, shim views, a
 * select button and a bottom area with journey, service and total cost texts. The inflate
 * overloads build the tree and defer to bind. bind looks up nineteen ids in alphabetical order and
 * returns a binding only when every one is found; otherwise it throws with the name of the first
 * missing id. Fourteen of those views are exposed as final fields, and bind checks five others
 * without giving them a field of their own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.ticketing.R;

/**
 * All fields are assigned once in the private constructor, so a binding always refers to the views
 * of one inflated tree.
 */
public final class TicketSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final ContentState content;

  @NonNull
  public final TextView journeyCost;

  @NonNull
  public final TextView journeyLabel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; the same holds for the
   * touch area and the two shims.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView serviceCost;

  @NonNull
  public final View serviceInfoTouchArea;

  @NonNull
  public final View serviceShim;

  /**
   * Filled from the id ticket_select_shim; the field name does not follow the id, so search by id
   * when editing the layout.
   */
  @NonNull
  public final View selectShim;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalCost;

  /**
   * Argument order follows bind's alphabetical lookup order, which mixes the views that get fields
   * with the five that do not.
   */
  private TicketSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull MaterialButton selectButton,
      @NonNull ContentState content, @NonNull LinearLayout journey,
      @NonNull TextView journeyCost, @NonNull TextView journeyLabel, @NonNull ProgressBar progress,
      @NonNull EpoxyRecyclerView recycler, @NonNull View separator, @NonNull TextView serviceCost,
      @NonNull ImageView serviceInfo, @NonNull View serviceInfoTouchArea,
      @NonNull TextView serviceLabel, @NonNull View serviceShim, @NonNull View selectShim,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout total, @NonNull TextView totalCost,
      @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.selectButton = selectButton;
    this.content = content;
    this.journeyCost = journeyCost;
    this.journeyLabel = journeyLabel;
    this.progress = progress;
    this.recycler = recycler;
    this.separator = separator;
    this.serviceCost = serviceCost;
    this.serviceInfoTouchArea = serviceInfoTouchArea;
    this.serviceShim = serviceShim;
    this.selectShim = selectShim;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_ticket_select, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.ticket_select_bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The id ticket_select_button fills the selectButton field, so the id and the field name
      // differ here as well.
      id = R.id.ticket_select_button;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.ticket_select_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The journey row is required like the views that have fields, so a layout lacking it fails
      // here even if its cost and label texts exist.
      id = R.id.ticket_select_journey;
      LinearLayout journey = ViewBindings.findChildViewById(rootView, id);
      if (journey == null) {
        break missingId;
      }

      id = R.id.ticket_select_journey_cost;
      TextView journeyCost = ViewBindings.findChildViewById(rootView, id);
      if (journeyCost == null) {
        break missingId;
      }

      id = R.id.ticket_select_journey_label;
      TextView journeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (journeyLabel == null) {
        break missingId;
      }

      id = R.id.ticket_select_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ticket_select_recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ticket_select_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.ticket_select_service_cost;
      TextView serviceCost = ViewBindings.findChildViewById(rootView, id);
      if (serviceCost == null) {
        break missingId;
      }

      id = R.id.ticket_select_service_info;
      ImageView serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }

      // Checked right after the info icon, so if both the icon and the touch area are absent, the
      // icon's id is the one reported.
      id = R.id.ticket_select_service_info_toucharea;
      View serviceInfoTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoTouchArea == null) {
        break missingId;
      }

      id = R.id.ticket_select_service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.ticket_select_service_shim;
      View serviceShim = ViewBindings.findChildViewById(rootView, id);
      if (serviceShim == null) {
        break missingId;
      }

      id = R.id.ticket_select_shim;
      View selectShim = ViewBindings.findChildViewById(rootView, id);
      if (selectShim == null) {
        break missingId;
      }

      id = R.id.ticket_select_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ticket_select_total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.ticket_select_total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups; passing it means every required view was found.
      id = R.id.ticket_select_total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new TicketSelectBinding((CoordinatorLayout) rootView, bottom, selectButton, content,
          journey, journeyCost, journeyLabel, progress, recycler, separator, serviceCost,
          serviceInfo, serviceInfoTouchArea, serviceLabel, serviceShim, selectShim, toolbar, total,
          totalCost, totalLabel);
    }
    // Example: if ticket_select_total is absent, the sixteen lookups before it succeed, id is
    // R.id.ticket_select_total, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
