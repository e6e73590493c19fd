/*
 * A purpose of the global vendor list with translatable texts and an icon chosen by id.
 * getTranslated copies the entry with the texts of the requested language, field by field, so a
 * translation that only has a name keeps the original descriptions. Because isCustom tests id >
 * 10000, id 10001 is custom but 10000 is not.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.Serializable

/**
 * An entry of the global vendor list; languageMap holds its texts in the other languages, keyed by
 * language code.
 */
@Serializable
data class Purpose(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var descriptionLegal: String? = null,
    var languageMap: MutableMap<String, Translation>? = null
) {
    /** Custom entries are numbered from 10000 up, like custom vendors. */
    val isCustom: Boolean
        get() = id > 10000

    /** A copy with the texts of the given language, or this one when there is no translation. */
    fun getTranslated(language: String): Purpose {
        // Returns this same object, not a copy, when languageMap is null or has no entry for the
        // language.
        val translation = languageMap?.get(language) ?: return this
        return copy(
            name = translation.name ?: name,
            description = translation.description ?: description,
            descriptionLegal = translation.descriptionLegal ?: descriptionLegal
        )
    }

    /**
     * The icon depends only on the id, so a translated copy keeps the icon of its original.
     */
    object Icons {
        /** Icon of each IAB purpose; purposes without their own icon share the data-use icon. */
        fun getIconById(id: Int): Int = when (id) {
            1 -> R.drawable.lr_privacy_manager_ic_storage_and_access
            // Ids share icons in groups: 2, 3 and 4 all give the personalization icon. Any id not
            // listed, such as 11 or a custom 10001, falls to the data-use icon.
            2, 3, 4 -> R.drawable.lr_privacy_manager_ic_personalization
            5, 6 -> R.drawable.lr_privacy_manager_ic_content
            7, 8, 9 -> R.drawable.lr_privacy_manager_ic_measurement
            10 -> R.drawable.lr_privacy_manager_ic_preview
            else -> R.drawable.lr_privacy_manager_ic_how_data_used
        }
    }
}
