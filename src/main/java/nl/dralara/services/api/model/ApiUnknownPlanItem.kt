/*
 * A singleton ApiPlanItem subtype that adds no members of its own.
 */
package nl.dralara.services.api.model

object ApiUnknownPlanItem : ApiPlanItem()
