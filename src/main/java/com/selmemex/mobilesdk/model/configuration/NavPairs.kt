/*
 * Serializable record of three nullable integers. They have no defaults, so each key must appear
 * in decoded JSON, though its value may be null.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class NavPairs(val id: Int?, val listOf: Int?, val position: Int?)
