/*
 * A FrameLayout that shows a "loading" placeholder and lays a banner ad over it once it is given
 * AdvertisementData. Setting `advertisement` drives the work: when the ad parameters or the
 * initialize flag change, the current banner is torn down and a new one is built, sized to the
 * tallest requested size. Listener callbacks hide the placeholder when the ad loads, show error
 * text when it fails, and report events to analytics. The banner is paused and resumed as the view
 * leaves and joins a window, and it is released when the bound `lifecycleOwner` is destroyed.
 */
package nl.dralara.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdBannerHost
import app.ads.AdvertisementCallback
import app.ads.AdvertisementData
import app.extensions.dpToPx
import app.extensions.getThemeAttribute
import app.extensions.showAlertDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import nl.dralara.R
import nl.dralara.services.api.model.ApiAdvertisementParameters
import kotlin.properties.Delegates

class AdvertisementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * The active banner host, or null when no ad is loaded. pause, resume and detach calls go
     * through it with safe calls, so null makes them no-ops.
     */
    private var adLoader: AdBannerHost? = null

    /**
     * Left and right margin of the placeholder. It is read in init from styleable index 0 and
     * falls back to `space_m`.
     */
    private val margin: Int
    private val placeholderView: TextView by lazy { buildPlaceholderView() }
    private val debugButton: View by lazy { buildInfoButton() }

    var advertisementLoadedListener: AdvertisementCallback? = null

    init {
        // Blocks focus and accessibility for the whole subtree, so nothing inside the banner can
        // take focus or be announced.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        margin = context.theme.obtainStyledAttributes(attrs, R.styleable.AdvertisementView, 0, 0).run {
            try {
                getDimensionPixelSize(
                    0,
                    resources.getDimensionPixelSize(R.dimen.space_m)
                )
            } finally {
                recycle()
            }
        }

        // The lazy placeholder reads `margin`, so this first access must come after `margin` is
        // assigned above.
        addView(placeholderView)
    }

    // The ad is only rebuilt when its parameters or initialization state change
    var advertisement: AdvertisementData? by Delegates.observable<AdvertisementData?>(null) { _, previous, new ->
        when {
            // Null returns the view to the bare placeholder and releases the banner. The current
            // visibility is left unchanged.
            new == null -> {
                resetAdContainer()
            }
            previous == null
            || previous.parameters != new.parameters
            || previous.initialize != new.initialize -> {
                resetAdContainer()
                applyVisibility(new)
                applyAdvertisement(new)
            }
            // Any other difference, such as the invisible flag, only updates visibility and keeps
            // the loaded banner.
            previous != new -> {
                applyVisibility(new)
            }
        }
    }

    /**
     * Moves the lifecycle observer from the old owner to the new one. Setting the same owner again
     * does nothing, so the view is never registered twice.
     */
    var lifecycleOwner: LifecycleOwner? by Delegates.observable<LifecycleOwner?>(null) { _, previous, new ->
        if (previous != new) {
            previous?.lifecycle?.removeObserver(this)
            new?.lifecycle?.addObserver(this)
        }
    }

    private fun resetAdContainer() {
        // Leaves the placeholder as the only child, so a banner added later draws on top of it.
        removeAllViews()
        addView(placeholderView)
        destroyAdLoader()
    }

    private fun applyAdvertisement(advertisement: AdvertisementData) {
        showPlaceholder()

        // Takes the tallest requested size. For example, sizes 320x50 and 300x250 give
        // dpToPx(250). An empty list gives WRAP_CONTENT.
        val height = advertisement.parameters.sizes
            .maxByOrNull { it.height }
            ?.let { l -> dpToPx(l.height) }
            ?: WRAP_CONTENT
        // Requires existing layout params, so the view must already be inflated or added to a
        // parent. Reassigning the params requests a new layout.
        if (getHeight() != height) {
            val params = layoutParams
            params.height = height
            layoutParams = params
        }

        // Without initialize, the height is reserved and the placeholder stays visible, but no ad
        // is requested.
        if (!advertisement.initialize) {
            return
        }

        val adParameters = advertisement.parameters

        // The consent provider picks the host: Adhese when the stack is not allowed, Ad Manager
        // otherwise.
        adLoader = if (!advertisement.consentStateProvider.isStackAllowed()) {
            AdBannerHost.AdheseBanner(context)
        } else {
            AdBannerHost.AdManagerBanner(context)
        }.also {
            // The listener is attached before loadAd so that events from this load reach it.
            it.setListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    logLoadError(adParameters, error.code)
                    advertisement.analyticsService.logErrorStatusCode(R.string.analytics_ad_failed, error.code)
                }

                override fun onAdClicked() {
                    advertisement.analyticsService.logSimpleEvent(R.string.analytics_ad_clicked)
                }

                override fun onAdClosed() {
                    advertisement.analyticsService.logSimpleEvent(R.string.analytics_ad_closed)
                }

                override fun onAdLoaded() {
                    // INVISIBLE keeps the placeholder's layout slot while the banner covers it.
                    setPlaceholderHidden()
                    advertisementLoadedListener?.onResult(advertisement.id)
                    advertisement.analyticsService.logSimpleEvent(R.string.analytics_ad_loaded)
                }

                override fun onAdOpened() {
                    advertisement.analyticsService.logSimpleEvent(R.string.analytics_ad_opened)
                }
            })
            it.loadAd(adParameters)
            // Added after the placeholder, so the banner draws above it.
            addView(it.getView())
        }
    }

    private fun buildInfoButton(): View {
        return ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setImageResource(R.drawable.ic_info_onsurface_24dp)
            setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))

            setOnClickListener {
                context.showAlertDialog {
                    setTitle("Advertisement info")
                    // Reads the current `advertisement` when the button is clicked, not when the
                    // button is built.
                    val message = advertisement?.parameters?.let { parameters ->
                        """
                            Unit id: ${parameters.unitId}
                            
                            Sizes: ${parameters.sizes.joinToString { "${it.width}x${it.height}" }}
                            
                            Alignment: ${parameters.horizontalAlignment} / ${parameters.verticalAlignment}
                            
                            Extras:
                        """.trimIndent() + "\n" + (parameters.extras ?: emptyMap()).entries.joinToString("\n") {
                            "${it.key}: ${it.value}"
                        }
                    } ?: "No advertisement data"
                    setMessage(message)
                    setCancelable(true)
                    setPositiveButton(context.getString(R.string.message_confirmation)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    private fun buildPlaceholderView(): TextView {
        return TextView(context).apply {
            // Fills the container except for the horizontal margin on each side.
            layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                leftMargin = this@AdvertisementView.margin
                rightMargin = this@AdvertisementView.margin
            }
            gravity = Gravity.CENTER
            setTextColor(context.getThemeAttribute(R.attr.brownishGrey))
            background = ResourcesCompat.getDrawable(resources, R.drawable.ad_placeholder, context.theme)

            text = resources.getString(R.string.loading_ad)
        }
    }

    private fun destroyAdLoader() {
        // Clearing the reference afterwards turns the pause and resume calls from window attach
        // and detach into no-ops.
        adLoader?.detachFrom(this)
        adLoader = null
    }

    private fun setPlaceholderHidden() {
        placeholderView.visibility = View.INVISIBLE
    }

    private fun showPlaceholder() {
        placeholderView.visibility = View.VISIBLE
    }

    private fun applyVisibility(advertisement: AdvertisementData) {
        visibility = if (advertisement.invisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun logLoadError(parameters: ApiAdvertisementParameters, status: Int) {
        // Only onAdLoaded hides the placeholder, so after a failure it stays visible showing this
        // error text.
        Firebase.crashlytics.log("Could not load ad, status: $status, adUnitId: ${parameters.unitId}")
        val errorText = resources.getString(R.string.error_loading_ad)
        placeholderView.text = errorText
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroyAdLoader()

        // Clearing the owner drops the view's reference to it. Through the observable, this also
        // removes the observer.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the banner whenever the view returns to a window. Pause in onDetachedFromWindow
        // is the matching call.
        adLoader?.resume()
    }

    override fun onDetachedFromWindow() {
        adLoader?.pause()
        super.onDetachedFromWindow()
    }
}
