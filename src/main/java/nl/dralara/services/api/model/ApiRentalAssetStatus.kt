/*
 * Lists the three states one individual rental asset can report.
 */
package nl.dralara.services.api.model

enum class ApiRentalAssetStatus {
    Available,
    Disabled,
    Reserved
}
