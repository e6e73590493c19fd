/*
 * Wraps two banner back ends, an Adhese AdView and a Google Ad Manager AdManagerAdView, behind one
 * sealed type so callers can place, load, pause, resume and end either one the same way. The
 * caller takes the view from getView, calls setListener, then loadAd with the server parameters.
 * loadAd sets the view's FrameLayout params and gravity, then starts the request. Adhese results
 * and APIError values become Google AdListener calls and LoadAdError values through
 * AdheseErrorMapper, so both variants report to the same listener type.
 */
package app.ads

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.appnexus.opensdk.AdMobMediationBanner
import com.endare.adhese.sdk.AdOptions
import com.endare.adhese.sdk.AdView
import com.endare.adhese.sdk.Adhese
import com.endare.adhese.sdk.CacheMode
import com.endare.adhese.sdk.api.APIError
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import nl.dralara.services.api.model.ApiAdvertisementParameters

sealed class AdBannerHost {
    abstract fun getView(): View
    abstract fun setListener(listener: AdListener)
    abstract fun loadAd(parameters: ApiAdvertisementParameters)
    abstract fun pause()
    abstract fun resume()
    protected abstract fun destroy()

    /**
     * Removes the view before destroying it. destroy is protected, so outside code ends a banner
     * only through this call.
     */
    fun detachFrom(parent: ViewGroup) {
        parent.removeView(getView())
        destroy()
    }

    /**
     * Each axis defaults to CENTER (0x11). For example, a null horizontal alignment and a vertical
     * gravity of Gravity.TOP (0x30) give 0x11 or 0x30 = 0x31. That is TOP plus CENTER_HORIZONTAL,
     * because CENTER's vertical bit is already part of TOP.
     */
    protected fun gravityFor(parameters: ApiAdvertisementParameters) =
        (parameters.horizontalAlignment?.gravity ?: Gravity.CENTER) or
            (parameters.verticalAlignment?.gravity ?: Gravity.CENTER)

    /**
     * Adhese variant. Load success, errors and clicks reach the Google listener through callbacks
     * on the Adhese view, while request failures come back through the Adhese.loadAds callback.
     */
    class AdheseBanner(
        context: Context,
        private val googleToAdheseMapper: AdheseErrorMapper = AdheseErrorMapper()
    ) : AdBannerHost() {
        private val adhesView = AdView(context)
        // Read by the loadAds callback. It stays null until setListener runs, and request failures
        // reported before then reach no one.
        private var listener: AdListener? = null

        override fun getView(): AdView = adhesView

        override fun setListener(listener: AdListener) {
            // onAdLoaded is only reached through this view callback. loadAd itself never calls it,
            // even when it sets an ad.
            adhesView.setAdLoadedListener {
                listener.onAdLoaded()
            }

            // View-level APIError values get the same mapping as request errors, so the listener
            // sees one LoadAdError format.
            adhesView.setErrorListener { _, error: APIError ->
                listener.onAdFailedToLoad(googleToAdheseMapper.toLoadAdError(error))
            }

            adhesView.setOnAdClickListener { _ ->
                listener.onAdClicked()
            }

            this.listener = listener
        }

        override fun loadAd(parameters: ApiAdvertisementParameters) {
            // Fills the parent, so the gravity places the creative inside the whole area. The
            // transparent background lets the parent show around it.
            adhesView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                gravityFor(parameters)
            )
            adhesView.setBackgroundColor(Color.TRANSPARENT)

            // Slot, position and targeting all come from the mapper, so the unit id and extras
            // keep their server form until this point.
            val unitId = googleToAdheseMapper.sanitizeUnitId(parameters.unitId)
            val position = googleToAdheseMapper.extractPosition(parameters.extras)
            val targeting = googleToAdheseMapper.mapTargeting(parameters.extras)

            // Cache mode NONE is passed on each request built here.
            val adRequest = AdOptions.Builder()
                .withSlot(unitId)
                .withPosition(position)
                .withTargeting(targeting)
                .withCacheMode(CacheMode.NONE)
                .build()

            // An error takes precedence over any ads. An empty list becomes a code -1 error.
            // Otherwise only the first ad is set on the view and any others are ignored.
            Adhese.loadAds(adRequest) { ads, error ->
                when {
                    error != null -> listener?.onAdFailedToLoad(
                        googleToAdheseMapper.toLoadAdError(error)
                    )

                    ads.isEmpty() -> listener?.onAdFailedToLoad(
                        googleToAdheseMapper.createError(message = "Ads list is empty")
                    )

                    else -> {
                        adhesView.setAd(ads[0])
                    }
                }
            }

        }

        override fun pause() = adhesView.pauseTimers()

        override fun resume() = adhesView.resumeTimers()

        override fun destroy() = adhesView.destroy()

        // Converts server parameters into Adhese request values and converts Adhese errors into
        // Google LoadAdError objects.
        class AdheseErrorMapper : AdLoadErrorFactory() {

            // Code -1 marks errors created here rather than ones copied from an APIError. The
            // domain is this class's simple name.
            fun createError(code: Int = -1, message: String): LoadAdError =
                createLoadAdError(code, message, this.javaClass.simpleName)

            // For example, an error of type T with a null message produces "T - message null",
            // keeping the code unchanged.
            fun toLoadAdError(error: APIError): LoadAdError = createError(
                error.code,
                "${error.type} - ${error.message ?: "message null"}"
            )

            // Keys match case-insensitively and whole-word only, and keys not in keywordCodes are
            // dropped. For example, {"Van": ["Den  Haag"]} becomes {"d8": ["den_haag"]}. Null
            // extras give an empty map.
            fun mapTargeting(extras: Map<String, List<String>>?): Map<String, Collection<String>> =
                extras?.mapNotNull { (key, values) ->
                    val matchedKey = keywordCodes
                        .keys
                        .firstOrNull { key.equals(it, ignoreCase = true) }

                    val formattedValues = values.map {
                        // Lowercases each value and turns every run of whitespace into a single
                        // underscore.
                        it.lowercase().replace("\\s+".toRegex(), "_")
                    }

                    (keywordCodes[matchedKey]?.let { it to formattedValues })
                }?.toMap().orEmpty()

            // Targeting keys and the short codes they are sent under.
            private val keywordCodes = mapOf(
                "wvv" to "d0",
                "vvm" to "d1",
                "vertrek_poi" to "d2",
                "vertrek" to "d3",
                "vanpro" to "d4",
                "vanpoi" to "d5",
                "vanplaats" to "d6",
                "vanhalte" to "d7",
                "van" to "d8",
                "uvv" to "d9",
                "type" to "ep",
                "testtarget" to "db",
                "testscenario" to "dc",
                "taal" to "dd",
                "submod" to "eq",
                "stopplaats" to "df",
                "stophalte" to "dg",
                "reistijd" to "dh",
                "ravanpoi" to "di",
                "ravanhalte" to "dj",
                "ravan" to "dk",
                "ranaarpoi" to "dl",
                "ranaarhalt" to "er",
                "ranaar" to "es",
                "position" to "do",
                "page" to "dp",
                "overstappen" to "dq",
                "naarpro" to "dr",
                "naarpoi" to "ds",
                "naarplaats" to "et",
                "naarhalte" to "du",
                "naar" to "dv",
                "mvv" to "dw",
                "modaliteit" to "dx",
                "looptijd" to "dy",
                "lijnnummer" to "dz",
                "lgvhaltid" to "e0",
                "lgvertrek" to "e1",
                "lgvantijd" to "e2",
                "lgvanhalte" to "e3",
                "lgnhaltid" to "e4",
                "lgnaartijd" to "e5",
                "lgnaarhalt" to "e6",
                "lgaankomst" to "e7",
                "legvpro" to "e8",
                "legvplaats" to "e9",
                "legvhalte" to "ea",
                "legvan" to "eb",
                "legnpro" to "ec",
                "legnplaats" to "eu",
                "legnhalte" to "ee",
                "legnaar" to "ef",
                "land" to "eg",
                "laatsteleg" to "eh",
                "halte" to "ei",
                "eersteleg" to "ej",
                "dvv" to "ek",
                "device" to "el",
                "country" to "em",
                "aankomst_poi" to "en",
                "aankomst" to "eo",
            )

            // Replaces slashes and hyphens with underscores, so "/12/home-top" becomes
            // "_12_home_top".
            fun sanitizeUnitId(input: String) = input
                .replace("/", "_")
                .replace("-", "_")

            // Takes the first value of the exact, case-sensitive key "position". It falls back to
            // "UnknownPosition" when extras are null or that key is absent.
            fun extractPosition(extras: Map<String, List<String>>?): String {
                return extras?.entries
                    ?.firstOrNull { it.key == "position" }
                    ?.value
                    ?.get(0)
                    ?: "UnknownPosition"
            }
        }

    }

    /**
     * Google Ad Manager variant. The listener is set straight on the view, and each load sends one
     * AdManagerAdRequest.
     */
    class AdManagerBanner(context: Context) : AdBannerHost() {
        private val adView = AdManagerAdView(context)

        override fun getView(): AdManagerAdView {
            return adView
        }

        override fun setListener(listener: AdListener) {
            adView.adListener = listener
        }

        override fun loadAd(parameters: ApiAdvertisementParameters) {
            adView.adUnitId = parameters.unitId
            // Every size from the parameters is offered to the view in the same order.
            adView.setAdSizes(
                *parameters.sizes.map {
                    AdSize(
                        it.width,
                        it.height
                    )
                }.toTypedArray()
            )

            // Wraps to the ad's size, so the gravity positions the ad within the parent.
            adView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                gravityFor(parameters)
            )

            // Copies the extras and adds every size as "WIDTHxHEIGHT", for example "320x50", under
            // one fixed key.
            val adExtras =
                (parameters.extras?.toBundle() ?: Bundle()).apply {
                    putStringArray(
                        "__9292_AD_SIZES__",
                        parameters.sizes.map { "${it.width}x${it.height}" }.toTypedArray()
                    )
                }

            // The same bundle goes to both the AppNexus custom event and the AdMob adapter, so
            // each one sees identical extras and sizes.
            val request: AdRequest = AdManagerAdRequest
                .Builder()
                .addCustomEventExtrasBundle(AdMobMediationBanner::class.java, adExtras)
                .addNetworkExtrasBundle(AdMobAdapter::class.java, adExtras)
                .build()

            adView.loadAd(request)
        }

        /**
         * Each key maps to a string array, and an empty list gives an empty array.
         */
        private fun Map<String, List<String>>.toBundle() = Bundle().apply {
            forEach { (k, v) ->
                putStringArray(k, v.toTypedArray())
            }
        }


        override fun pause() = adView.pause()

        override fun resume() = adView.resume()

        override fun destroy() = adView.destroy()
    }
}
