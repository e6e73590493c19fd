/*
 * Names the states a ticket order can be reported in.
 */
package nl.dralara.ticketing.services.api.model

enum class ApiTicketOrderStatus {
  Proposed,
  PrePurchased,
  Processing,
  Pending,
  Success,
  Error,
  PurchaseFailed,
}
