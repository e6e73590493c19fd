/*
 * Response model with two required strings and an optional textField.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTestResponse(
  val id: String,
  val userId: String,
  val textField: String?,
)
