package com.selmemex.mobilesdk.model.configuration

import kotlin.jvm.internal.Lambda
import qc.c_2

// Json builder action used when parsing a configuration file
internal object ConfigurationParseFile1 : Lambda<Unit>(1), Function1<c_2, Unit> {
    /**
     * Calls d(true) on the builder before a configuration file is parsed.
     */
    override fun invoke(json: c_2) {
        json.d(true)
    }
}
