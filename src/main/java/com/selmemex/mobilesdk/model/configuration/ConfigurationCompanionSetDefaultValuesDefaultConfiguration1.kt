package com.selmemex.mobilesdk.model.configuration

import kotlin.jvm.internal.Lambda
import qc.c_2

// Json builder action used for the default configuration
internal object ConfigurationCompanionSetDefaultValuesDefaultConfiguration1 : Lambda<Unit>(1),
    Function1<c_2, Unit> {

    /**
     * Calls d(true) on the builder before the default configuration is decoded.
     */
    override fun invoke(json: c_2) {
        json.d(true)
    }
}
