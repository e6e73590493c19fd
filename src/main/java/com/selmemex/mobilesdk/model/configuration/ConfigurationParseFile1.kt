package com.selmemex.mobilesdk.model.configuration

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

// Json builder action used when parsing a configuration file
internal object ConfigurationParseFile1 : Lambda<Unit>(1), Function1<JsonBuilder, Unit> {
    /**
     * Sets ignoreUnknownKeys on the builder before a configuration file is parsed.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
