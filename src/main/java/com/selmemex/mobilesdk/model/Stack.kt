/*
 * Holds purpose and special feature ids of the global vendor list under one name. getTranslated
 * swaps in a language's name and description.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * A stack of the global vendor list: purposes and special features shown together under one name.
 */
@Serializable
data class Stack(
    var id: Int = 0,
    var purposes: List<Int>? = null,
    var specialFeatures: List<Int>? = null,
    var name: String? = null,
    var description: String? = null,
    var languageMap: MutableMap<String, Translation>? = null
) {
    /** A copy with the texts of the given language, or this one when there is no translation. */
    fun getTranslated(language: String): Stack {
        // A missing map or language returns this object itself. A translation's descriptionLegal
        // is ignored, because a Stack has no such field.
        val translation = languageMap?.get(language) ?: return this
        return copy(
            name = translation.name ?: name,
            description = translation.description ?: description
        )
    }
}
