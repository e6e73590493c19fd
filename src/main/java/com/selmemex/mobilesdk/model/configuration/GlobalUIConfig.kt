package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Design settings shared by the normal and the dark mode of the consent UI: which buttons and
 * dialogs are shown, the header, the title alignment and the custom fonts. Every field defaults to
 * null, so a payload may leave any of them out.
 */
@Serializable
data class GlobalUIConfig(
    var acceptBtnVisibility: Boolean? = null,
    var acceptAllDialogEnabled: Boolean? = null,
    var saveAndExitDialogEnabled: Boolean? = null,
    var saveAndExitEnabled: Boolean? = null,
    var denyBtnVisibility: Boolean? = null,
    var denyAllDialogEnabled: Boolean? = null,
    var denyAllAction: Int? = null,
    var denyRestrictions: Int? = null,
    var headerShowCloseBtn: Boolean? = null,
    var headerShowLogo: Boolean? = null,
    var closeDialogEnabledOnNotice: Boolean? = null,
    var closeDialogEnabledOnManager: Boolean? = null,
    var titleAlignment: String? = null,
    var rejectAllFirstLayerVisibility: Boolean? = null,
    var rejectAllSecondLayerVisibility: Boolean? = null,
    var backToNoticeVisibility: Boolean? = null,
    var androidCustomFont: CustomFontConfiguration? = null
)
