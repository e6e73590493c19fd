/*
 * A sealed set of consent features, each with an id, a name and two descriptions; only
 * SpecialFeature adds an enabled flag, so a when over both needs no else branch.
 */
package nl.dralara.domain

sealed class FeatureDetail : ConsentDetail {
    abstract val descriptionLegal: String
    abstract val description: String

    data class NormalFeature(
        override val id: Int,
        override val name: String,
        override val description: String,
        override val descriptionLegal: String
    ) : FeatureDetail()

    data class SpecialFeature(
        override val id: Int,
        override val name: String,
        override val description: String,
        override val descriptionLegal: String,
        val isEnabled: Boolean
    ) : FeatureDetail()
}
