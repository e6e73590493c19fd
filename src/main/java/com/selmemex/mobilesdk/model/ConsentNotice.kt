/*
 * Plain value record in which only title may be null.
 */
package com.selmemex.mobilesdk.model

data class ConsentNotice(
    val title: String?,
    val iconResource: Int,
    val id: Int,
    val listOf: Int,
    val position: Int
)
