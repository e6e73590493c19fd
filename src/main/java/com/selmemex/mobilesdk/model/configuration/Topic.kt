package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * One topic of the privacy information in one language: a title and an HTML text, with an optional
 * tip and icon name, and whether it is expanded, shown on the notice and followed by the purposes.
 */
@Serializable
data class Topic(
    val title: String? = null,
    val text: String? = null,
    val tip: String? = null,
    val icon: String? = null,
    val expanded: Boolean? = null,
    val showOnNotice: Boolean? = null,
    val displayPurposes: Boolean? = null
)

/** The topics of the consent UI per language code. */
typealias Topics = Map<String, List<Topic>>

/** The texts of the consent UI per language code. */
typealias Localization = Map<String, LangLocalization>
