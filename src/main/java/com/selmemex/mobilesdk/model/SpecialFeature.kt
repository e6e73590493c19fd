/*
 * A special feature of the global vendor list with texts per language. getTranslated returns a
 * copy holding the language's texts, keeping each original text that the translation leaves null.
 * isCustom is true only above 10000, so 10000 itself is not custom.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.Serializable

/**
 * An entry of the global vendor list; languageMap holds its texts in the other languages, keyed by
 * language code.
 */
@Serializable
data class SpecialFeature(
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
    fun getTranslated(language: String): SpecialFeature {
        // With no map or no entry for the language, this exact object comes back rather than a
        // copy.
        val translation = languageMap?.get(language) ?: return this
        return copy(
            name = translation.name ?: name,
            description = translation.description ?: description,
            descriptionLegal = translation.descriptionLegal ?: descriptionLegal
        )
    }

    object Icons {
        /**
         * One icon for every special feature, whatever the id.
         */
        fun getIconById(id: Int): Int = R.drawable.lr_privacy_manager_ic_how_data_used
    }
}
