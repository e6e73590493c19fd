/*
 * Declares a runtime-retained Moshi JSON qualifier annotation for adapters to match.
 */
package nl.dralara.commons.utils.moshi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class SkipBadElements
