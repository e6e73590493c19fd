/*
 * Three fixed message kinds, one of them the Unknown constant.
 */
package nl.dralara.services.api.model

enum class ApiMessageType {
  Info,
  Warning,
  Unknown,
}
