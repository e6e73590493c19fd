/*
 * Holds two required Instants, from and to, for a generated Moshi adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ApiDateRange(
  val from: Instant,
  val to: Instant,
)
