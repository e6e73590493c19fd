/*
 * Wraps one required ApiDateRange, serialized under the key dateRange by a generated adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDateRangeResponse(
  val dateRange: ApiDateRange,
)
