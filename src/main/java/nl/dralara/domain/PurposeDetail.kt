/*
 * Models consent purposes as a closed hierarchy: a normal purpose adds an enabled flag and an
 * optional legitimate-interest flag, while a special purpose has only the shared id, name and two
 * description texts.
 */
package nl.dralara.domain

sealed class PurposeDetail : ConsentDetail {
    abstract val description: String
    abstract val descriptionLegal: String

    data class NormalPurpose(
        override val id: Int,
        override val name: String,
        override val description: String,
        override val descriptionLegal: String,
        val isEnabled: Boolean,
        val isLegitimateInterest: Boolean? = null,
    ) : PurposeDetail()

    data class SpecialPurpose(
        override val id: Int,
        override val name: String,
        override val description: String,
        override val descriptionLegal: String,
    ) : PurposeDetail()
}
