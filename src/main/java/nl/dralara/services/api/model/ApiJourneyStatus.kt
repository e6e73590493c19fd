/*
 * Possible journey statuses; Unknown is an ordinary constant here.
 */
package nl.dralara.services.api.model

public enum class ApiJourneyStatus {
  Normal,
  Cancelled,
  Alternative,
  Unknown,
}
