/*
 * Snapshot of one stop screen: its name, its departures grouped by modality, and nearby locations.
 */
package app.stopdetails

import nl.dralara.domain.ModalityPart
import nl.dralara.services.api.model.ApiNearbyLocation

class StopDetailState(
    val title: String,
    val departures: Map<ModalityPart, List<DepartureListItem>>,
    val nearby: List<ApiNearbyLocation>
)
