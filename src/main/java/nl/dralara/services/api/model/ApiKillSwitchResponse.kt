/*
 * Kill-switch reply: title and message may be null, while the support flag must be present.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiKillSwitchResponse(
  val title: String?,
  val message: String?,
  val isClientVersionSupported: Boolean
)
