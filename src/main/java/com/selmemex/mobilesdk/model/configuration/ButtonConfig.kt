/*
 * Supplies preset button styles for four button roles, each in a normal and a dark variant. Each
 * public getter checks its isDarkMode flag and calls one of two private builders, so every call
 * returns a freshly built ButtonConfig and no state is shared. The presets fill every field, even
 * though the serialized form lets all of them be left out.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoded data may omit any field and leave it
 * null rather than fail.
 */
@Serializable
data class ButtonConfig(
    val bgColor: String? = null,
    val strokeColor: String? = null,
    val textColor: String? = null,
    val borderShape: String? = null,
    val showShadow: Boolean? = null
) {
    /**
     * The companion is named DefaultButton, so its getters can be called either through
     * ButtonConfig or through ButtonConfig.DefaultButton.
     */
    companion object DefaultButton {
        /**
         * Colors across these presets mix six-digit and eight-digit hex strings, for example
         * "#ffffff" beside "#FFF68D2E".
         */
        private fun saveAndExitBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#ffffff",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = false
            )
        }

        private fun saveAndExitBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#000000",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = false
            )
        }

        private fun acceptBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#FFF68D2E",
                strokeColor = "#FFF68D2E",
                textColor = "#ffffff",
                borderShape = "rounded",
                showShadow = false
            )
        }

        /**
         * This returns the same values as acceptBtnNormalMode, so the accept button looks the same
         * whatever the isDarkMode flag is.
         */
        private fun acceptBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#FFF68D2E",
                strokeColor = "#FFF68D2E",
                textColor = "#ffffff",
                borderShape = "rounded",
                showShadow = false
            )
        }

        /**
         * The deny and manage-settings presets turn showShadow on in both modes, while the
         * save-and-exit and accept presets keep it off.
         */
        private fun denyBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#ffffff",
                strokeColor = "#4a4949",
                textColor = "#000000",
                borderShape = "rounded",
                showShadow = true
            )
        }

        private fun denyBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#000000",
                strokeColor = "#ffffff",
                textColor = "#ffffff",
                borderShape = "rounded",
                showShadow = true
            )
        }

        private fun manageSettingsBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#ffffff",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = true
            )
        }

        private fun manageSettingsBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#000000",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = true
            )
        }

        /**
         * For example, passing true returns bgColor "#000000" and passing false returns bgColor
         * "#ffffff", with the same stroke and text colors in both cases.
         */
        fun getSaveAndExitButton(isDarkMode: Boolean) =
            if (isDarkMode) saveAndExitBtnDarkMode() else saveAndExitBtnNormalMode()

        fun getAcceptButton(isDarkMode: Boolean) =
            if (isDarkMode) acceptBtnDarkMode() else acceptBtnNormalMode()

        fun getDenyButton(isDarkMode: Boolean) =
            if (isDarkMode) denyBtnDarkMode() else denyBtnNormalMode()

        fun getManageSettingsButton(isDarkMode: Boolean) =
            if (isDarkMode) manageSettingsBtnDarkMode() else manageSettingsBtnNormalMode()
    }
}
