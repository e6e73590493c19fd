package app.modality

import nl.dralara.commons.ui.components.MapIconType

/**
 * The map icon of a vehicle leg's modality name, e.g. "Train" or "bus"; null for a modality that
 * has no icon of its own.
 */
fun fromModality(modality: String?): MapIconType? =
    MapIconType.values().firstOrNull { it.name.equals(modality, ignoreCase = true) }
