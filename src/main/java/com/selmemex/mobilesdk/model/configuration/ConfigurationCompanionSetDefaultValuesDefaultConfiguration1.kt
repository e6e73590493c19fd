package com.selmemex.mobilesdk.model.configuration

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

// Json builder action used for the default configuration
internal object ConfigurationCompanionSetDefaultValuesDefaultConfiguration1 : Lambda<Unit>(1),
    Function1<JsonBuilder, Unit> {

    /**
     * Sets ignoreUnknownKeys on the builder before the default configuration is decoded.
     */
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
    }
}
