/*
 * Models consent categories as a parcelable sealed hierarchy: four IAB kinds identified by a
 * numeric id, plus an educational consent whose id and texts default to fixed values. Each
 * subclass sets isToggleable through its superclass constructor call, and only IABSpecialPurpose
 * passes false. The id-based checks and buildKey work on any subclass, because they read the
 * runtime type together with the id.
 */
package nl.dralara.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.dralara.R

sealed class ConsentType(
    val isToggleable: Boolean
) : Parcelable {

    abstract val id: Int

    abstract val analyticsEvent: Int?

    val isPurposeOne: Boolean
        get() = (this is IABPurpose) && id == 1

    /**
     * This is true only for an IABStack with id 11, so an IABPurpose or IABSpecialFeature with id
     * 11 gives false.
     */
    val isStackTheEleven: Boolean
        get() = (this is IABStack) && id == 11

    /**
     * For example, IABPurpose(id = 3) gives "IABPurpose_3", so equal ids in different subclasses
     * still produce distinct keys.
     */
    fun buildKey() = "${this::class.java.simpleName}_$id"

    @Parcelize
    data class IABStack(
        override val id: Int,
        val name: Int,
        val description: Int,
        val purposeIds: List<Int>,
        val specialFeatureIds: List<Int>,
        override val analyticsEvent: Int? = null
    ) : ConsentType(isToggleable = true)

    @Parcelize
    data class IABPurpose(
        override val id: Int,
        override val analyticsEvent: Int? = null
    ) : ConsentType(isToggleable = true)

    @Parcelize
    data class IABSpecialFeature(
        override val id: Int,
        override val analyticsEvent: Int? = null
    ) : ConsentType(isToggleable = true)

    @Parcelize
    data class IABSpecialPurpose(
        override val id: Int,
        override val analyticsEvent: Int? = null
    ) : ConsentType(isToggleable = false)

    //------------------------------------------------------------------------------------------------------------------------------------------
    // Follows defaults for non IAB Consents
    //
    @Parcelize
    data class EducationalConsent(
        override val id: Int = 1,
        val name: Int = R.string.consent_setting_educational_title,
        val description: Int = R.string.consent_setting_educational_description,
        val detail: Int = R.string.consent_setting_educational_detail,
        override val analyticsEvent: Int? = null
    ) : ConsentType(isToggleable = true)

}
