/*
 * Serializable subject data whose JSON-element map is handed to JsonMapper on construction to fill
 * dataMap with its plain-value form.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.consent5.JsonMapper

@Serializable
data class PLSubjectData(
    val data: Map<String, JsonElement>,
    val metaData: MetaData?,
    val plId: String? = null
) {
    // Plain-value view of data, rebuilt from data on every construction
    var dataMap: Map<String, @Contextual Any> = mutableMapOf()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this replaces the empty
     * map set above.
     */
    init {
        dataMap = JsonMapper().toPrimitives(data as Map<String?, JsonElement?>) as Map<String, Any>
    }
}
