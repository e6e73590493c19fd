/*
 * Six transport modes, with Unknown alongside the five named ones.
 */
package nl.dralara.services.api.model

enum class ApiModalities {
  Train, Bus, Tram, Subway, Ferry, Unknown
}
