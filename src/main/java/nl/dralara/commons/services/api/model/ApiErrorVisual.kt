package nl.dralara.commons.services.api.model

import nl.dralara.commons.R

/**
 * Each constant carries its own icon. Error is the model's default when visual is absent.
 */
enum class ApiErrorVisual(val drawableRes: Int) {
  // Default
  Error(R.drawable.ic_unknown_error),

  // From/to specific errors
  FromToError(R.drawable.ic_from_to),

  // Walking distance error
  WalkingDistanceError(R.drawable.ic_walking_distance),

  // Connection errors
  ConnectionError(R.drawable.ic_no_connection),

  // Journey started
  JourneyStarted(R.drawable.ic_journey_started)
}
