/*
 * Maps an API icon name to a MapIconType by scanning all values on every call and returning the
 * first constant whose name matches the name ignoring case.
 */
package support

import nl.dralara.commons.ui.components.MapIconType

/**
 * Finds the icon that an API icon name stands for: the [MapIconType] of that name (in any case),
 * or null for null or an unknown name.
 */
object IconLookup {
    fun find(name: String?): MapIconType? =
        name?.let { iconName ->
            MapIconType.values().firstOrNull { it.name.equals(iconName, ignoreCase = true) }
        }
}
