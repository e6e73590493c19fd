package app.brirevan.model;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.planner_map.BrireVanRentalFacilityModel;
import nl.dralara.planner_map.ui.RentalFacilityItem;

/**
 * Each setter returns the builder, so calls can be chained in one expression.
 */
public interface BrireVanModelBuilder {
  BrireVanModelBuilder setMapState(RentalFacilityItem value);

  BrireVanModelBuilder setTitle(CharSequence value);

  BrireVanModelBuilder setMapListener(u0<BrireVanRentalFacilityModel, m_2.a_2> value);
}
