/*
 * Shows a support web page inside a WebView and keeps the user on that site's host. The page is
 * either the override URL from the navigation arguments or the base URL with the support endpoint
 * appended, and it is requested with the installation id as a header. Back navigation steps
 * through the web history before leaving the screen. The private web client flags an error while a
 * page loads, and when the page finishes it shows either the WebView or an error layout whose
 * button reloads the page.
 */
package nl.dralara.ticketing.ui.ticketsupport

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.InstallIdProvider
import app.extensions.openUrl
import app.snackbar.isNightMode
import app.ticketing.injection.TicketOrderPlacementViewState
import databinding.TicketSupportBinding
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.ticketing.R
import nl.dralara.ui.util.DralaRaFragment
import ticket.support.TicketSupportFragmentArgs

class TicketSupportFragment :
    DralaRaFragment<TicketSupportBinding>() {

    /**
     * Must be assigned before onFragmentViewReady runs, since loadUrl reads it there; an
     * unassigned lateinit throws when read.
     */
    lateinit var anonymousUserService: InstallIdProvider
    private val args: TicketSupportFragmentArgs by navArgs()

    // Lets the web view consume back navigation before the fragment does
    override val isTransitionEnabled: Boolean get() {
        // Reading this property has a side effect: when there is history it goes back one page and
        // reports true; otherwise the base class decides.
        val ret = if (requireBinding().webView.canGoBack()) {
            requireBinding().webView.goBack()
            true
        } else {
            super.isTransitionEnabled
        }

        return ret
    }

    override fun createBinding(inflater: LayoutInflater) = TicketSupportBinding.inflate(inflater)
    override fun createInjectionModule() = TicketOrderPlacementViewState()

    override val trackingScreenId: Int? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFragmentViewReady(view: View, restored: Boolean) {
        val binding = requireBinding()

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }
        binding.errorButton.onClick { requireBinding().webView.reload() }

        with(binding.webView) {
            // The two strings are joined with no separator added, so the endpoint string must
            // carry its own leading slash if one is needed.
            val baseUrl = getString(nl.dralara.R.string.web_base_url) + getString(R.string.ticket_support_url_endpoint)
            settings.javaScriptEnabled = true
            webViewClient = PageWebViewClient()
            // An override URL from the arguments wins over the built URL; the header map is passed
            // only with this first load.
            loadUrl(
                args.overrideUrl ?: baseUrl,
                mapOf(
                    "x-user-id" to anonymousUserService.getInstallationId()
                )
            )

            // Forced dark rendering exists only from API 29, so older devices show the page in its
            // own colours even in night mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                isNightMode(requireContext())
            ) {
                settings.forceDark = WebSettings.FORCE_DARK_ON
            }
        }
    }

    private fun setErrorVisible(visible: Boolean) {
        // bindingOrNull makes a client callback that arrives after the view is destroyed do
        // nothing. The two views always get opposite visibility.
        bindingOrNull?.apply {
            webView.visibility = if (visible) View.GONE else View.VISIBLE
            errorLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private inner class PageWebViewClient : WebViewClient() {

        /**
         * Holds the result for the current load only: onPageStarted clears it, any reported error
         * sets it, and onPageFinished reads it.
         */
        private var hasError = false

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            setErrorVisible(hasError)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            hasError = true
        }

        // Links to other hosts than the web base url are opened outside the web view
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null URL returns false, so the WebView handles it itself. Otherwise only the host
            // is compared, so any path on the base host stays inside the view.
            val uri = url?.toUri()
            return if (uri == null) {
                false
            } else if (uri.host == getString(nl.dralara.R.string.web_base_url).toUri().host) {
                false // Continue with navigation
            } else {
                // Returning true cancels the load in the WebView after the URL has been handed to
                // the activity.
                requireActivity().openUrl(url)
                true
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            hasError = false
        }
    }
}
