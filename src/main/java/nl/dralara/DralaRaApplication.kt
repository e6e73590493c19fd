/*
 * Application entry point that builds the Dagger AppComponent lazily and injects its own service
 * fields from it. It also routes Android member injection through feature-module injectors
 * registered at runtime. injectModule registers each module class once and adds its injector to a
 * set that androidInjector() consults before the default injector. onCreate starts analytics,
 * logging, ads, Intercom, consent management, the Epoxy background handlers and the map tile
 * source in a fixed order, after super.onCreate() has run injection.
 */
package nl.dralara

import android.os.Handler
import android.os.HandlerThread
import app.analytics.AnalyticsAgent
import app.core.AnalyticsTracker
import app.core.ConsentService
import app.core.InstallIdProvider
import app.core.OpenStreetMapService
import app.di2.AppComponent
import app.di2.DaggerAppComponent
import app.injection.ModuleInjector
import app.feature.Intercom
import app.logcat.LogcatTarget
import app.logging.Logger
import com.airbnb.epoxy.EpoxyController
import com.appnexus.opensdk.SDKSettings
import com.endare.adhese.sdk.AdheseSdk
import com.google.android.gms.ads.MobileAds
import com.q42.tolbaaken.LogLevel
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

open class DralaRaApplication : DaggerApplication() {

    /**
     * Built on first access to component, whether from applicationInjector() or from
     * getAppComponent(), so both share one instance.
     */
    private val lazyAppComponent = lazy { DaggerAppComponent.builder()
        .application(this).build() }

    @Inject
    lateinit var appSettingsService: AnalyticsTracker

    @Inject
    lateinit var anonymousUserService: InstallIdProvider

    @Inject
    lateinit var intercomClient: Intercom

    @Inject
    lateinit var consentService: ConsentService

    @Inject
    lateinit var openStreetMapService: OpenStreetMapService

    /**
     * Filled only by injectModule; moduleNames keeps the class names already registered so each
     * module is attached once.
     */
    private val androidInjectors = mutableSetOf<DispatchingAndroidInjector<Any>>()
    private val moduleNames = mutableListOf<String>()

    /**
     * Tries each registered module injector in order, and the first one that accepts the instance
     * wins. If none accepts it, the instance is passed to the default injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { any ->
        for (androidInjector in androidInjectors) {
            // Iteration follows the set's insertion order (mutableSetOf gives a LinkedHashSet), so
            // modules registered earlier get the first chance at an instance.
            if(androidInjector.maybeInject(any)) return@AndroidInjector
        }

        super.androidInjector().inject(any)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Fills the @Inject fields above; DaggerApplication calls this during super.onCreate(), so
        // those fields are usable from the next line of onCreate onward.
        component.injectApplication(this)
        return component
    }

    private fun initAds() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this)
        MobileAds.setAppMuted(true)

        // Adhese initialization
        AdheseSdk.initialize(this, "YOUR_ADHESE_ACCOUNT")
    }

    private fun initFlurry(){
        AnalyticsAgent.Builder()
            .setCaptureUncaughtExceptions(false)
            .build(this, getString(R.string.flurry_api_key))
    }

    /**
     * Setup epoxy default diffing and model building handler
     */
    private fun initEpoxyHandler(){
        // Setup epoxy default diffing and model building handler
        val handler = HandlerThread("epoxy").apply {
            start()
        }.let {
            // One background looper backs both model building and diffing, so the two run on the
            // same thread one after another.
            Handler(it.looper)
        }

        EpoxyController.defaultModelBuildingHandler = handler
        EpoxyController.defaultDiffingHandler = handler
    }

    // Epoxy handlers and global exception handler
    private fun initEpoxy() {
        initEpoxyHandler()
        setEpoxyExceptionHandler()
    }

    private fun setEpoxyExceptionHandler() {
        EpoxyController.setGlobalExceptionHandler { _, exception ->
            val logTarget = Logger.target
            // Exceptions raised before Logger.target is set are dropped; onCreate sets the target
            // before initEpoxy, so later ones reach the logcat target.
            if (logTarget != null) {
                Logger.log(logTarget, null, "Epoxy recoverable exception", exception, LogLevel.Error)
            }
        }
    }

    fun getAppComponent(): AppComponent {
        return component
    }

    private val component: AppComponent
        get() = lazyAppComponent.value

    fun injectModule(moduleInjector: ModuleInjector, onAndroidInjection: (AndroidInjector<Any>) -> Unit) {
        val moduleName = moduleInjector::class.java.name

        if(moduleName !in moduleNames) {
            moduleNames.add(moduleName)
            moduleInjector.attach(getAppComponent())
            // The callback and the stored set each receive the result of a separate
            // createInjector() call.
            onAndroidInjection(moduleInjector.createInjector())
            androidInjectors.add(moduleInjector.createInjector())
        } else {
            // Module already registered
            onAndroidInjection(androidInjector())
        }
    }

    override fun onCreate() {
        super.onCreate()

        initFlurry()

        // Local logging to logcat
        Logger.target = LogcatTarget

        // Determine SDK settings
        SDKSettings.useHttps(true)

        initAds()

        // Intercom
        intercomClient.initialize(this, anonymousUserService)

        consentService.initializeConsentManagement()

        initEpoxy()

        // Tile source configuration happens only when useOsmTiles() returns true.
        if(openStreetMapService.useOsmTiles()) {
            openStreetMapService.configureOsmTileSource()
        }
    }
}
