package nl.dralara.services.api.model

/**
 * Two constants, User and System; any exhaustive when over them needs updating if one is added.
 */
enum class ApiCreatedBy {
  User,
  System,
}
