package nl.dralara.services.api.model

/**
 * Types of additional rental information
 */
@Suppress("EnumEntryName")
enum class ApiRentalExtraInfoType {
    /**
     * Entry names are used as-is in JSON and as parcel values, so renaming one changes both
     * formats.
     */
    Particularities,
    OpeningHours,
    RouteDescription,
    Failure,
    SelfService,
}
