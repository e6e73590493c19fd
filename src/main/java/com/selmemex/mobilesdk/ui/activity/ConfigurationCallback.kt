/*
 * Receives a loaded configuration, stores it with the publisher, UI config and localized topics in
 * the shared consent state, and copies its visibility flags onto the screen. It shares two boolean
 * refs with VendorListCallback; whichever callback succeeds second calls applyConfiguration, so
 * the screen is applied once both loads have succeeded, in either order.
 */
package com.selmemex.mobilesdk.ui.activity

import app.consent2.logError
import app.privacy.FenviNiaDetailPresenter as ConsentState
import com.selmemex.mobilesdk.model.configuration.Configuration
import app.privacy.LRPrivacyManagerHelper as AuditCodeProvider
import errors.LRError
import topics.ConsentTopics
import listeners.ConfigurationListener
import kotlin.jvm.internal.Ref

internal class ConfigurationCallback(
    private val configurationLoaded: Ref.BooleanRef,
    private val screen: ParentHomeScreen,
    private val vendorListLoaded: Ref.BooleanRef
) : ConfigurationListener {
    /**
     * Handles configuration load callbacks.
     */
    override fun onConfigurationLoaded(configuration: Configuration?, error: LRError?) {
        if (configuration != null) {
            // Set first so a later vendor-list callback sees it and applies the screen.
            configurationLoaded.element = true
            ConsentState.publisherConfiguration = AuditCodeProvider.publisher
            ConsentState.configuration = configuration
            ConsentState.uiConfig = screen.run {
                buildUiConfig(isDarkMode, configuration.uiConfig)
            }
            ConsentState.langLocalization =
                ConsentTopics.create(
                    ConsentState.currentLanguage,
                    configuration
                )
            ConsentState.updatePublisherConsentState()
            // Each visibility flag defaults to true when the UI config or its global section is
            // absent.
            val showDeny = configuration.uiConfig?.globalUiConfig
                ?.rejectAllFirstLayerVisibility ?: true
            screen.isDenyAllEnabled = showDeny
            screen.isManagePrefsNavEnabled =
                configuration.uiConfig?.globalUiConfig?.rejectAllSecondLayerVisibility ?: true
            screen.backToNoticeVisible =
                configuration.uiConfig?.globalUiConfig?.backToNoticeVisibility ?: true
            // Only an explicit false disables back press; null leaves the screen's setting
            // unchanged.
            if (configuration.displayNotice == false) {
                screen.isBackPressAllowed = false
            }
            if (vendorListLoaded.element) {
                screen.run { applyConfiguration() }
            }
        } else {
            // On failure the flag stays false, so neither callback applies the configuration.
            logError(this, "Get configuration error: $error")
        }
    }
}
