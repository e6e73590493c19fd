/*
 * Declares chainable setters for a list item model; each returns the builder, so map state, title
 * and click listener can be set in one expression.
 */
package app.brirevan.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.planner_map.BrireVanRentalFacilityModel;
import nl.dralara.planner_map.ui.RentalFacilityItem;

public interface BrireVanModelBuilder {
  BrireVanModelBuilder setMapState(RentalFacilityItem value);

  BrireVanModelBuilder setTitle(CharSequence value);

  BrireVanModelBuilder setMapListener(OnModelClickListener<BrireVanRentalFacilityModel, DataBindingEpoxyModel.DataBindingHolder> value);
}
