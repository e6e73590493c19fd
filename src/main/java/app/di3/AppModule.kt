/*
 * Provides app-wide basics: the application context, the default locale, an API key picked by the
 * stored base URL, a clock that preferences can freeze, a location source picked by app store, and
 * a time-seeded Random. Values from AppPreferences are read at the moment each provider runs.
 */
package app.di3

import android.app.Application
import android.content.Context
import app.location.CurrentLocationSource
import app.location.GmsLocationProvider
import app.location.HuaweiLocationProvider
import app.model.StoreType
import app.prefs.AppPreferences
import java.time.Clock
import java.util.Locale
import kotlin.random.Random
import nl.dralara.R

class AppModule {

    fun provideAppContext(application: Application): Context =
        application.applicationContext

    fun provideLocale() = Locale.getDefault()

    /**
     * Only an exact match with the prod base URL string yields API_KEY_prod. The acc URL and any
     * other value, such as a custom one, yield API_KEY_acc.
     */
    fun provideApiKey(
        context: Context,
        appPrefs: AppPreferences,
    ): String = context.getString(
        when (appPrefs.apiBaseUrl) {
            context.getString(R.string.api_base_url_prod) -> R.string.API_KEY_prod
            context.getString(R.string.api_base_url_acc) -> R.string.API_KEY_acc
            else -> R.string.API_KEY_acc
        }
    )

    fun provideClock(
        appPrefs: AppPreferences,
    ): Clock {
        val currentDateTimeTicketing = appPrefs.currentDateTimeTicketing

        // A stored time gives a fixed clock that always returns that instant in the system zone,
        // so time never advances; with none, the real system clock is used.
        return if (currentDateTimeTicketing == null) {
            Clock.systemDefaultZone()
        } else {
            Clock.fixed(currentDateTimeTicketing.toInstant(), Clock.systemDefaultZone().zone)
        }
    }

    /**
     * The when has no else, so each new StoreType needs its own branch here.
     */
    fun provideStoreService(context: Context, appPrefs: AppPreferences): CurrentLocationSource = when(appPrefs.appStore) {
        StoreType.PlayStore -> GmsLocationProvider(context)
        StoreType.AppGallery -> HuaweiLocationProvider(context)
    }

    // Random generator seeded with the current time
    fun provideRandom() = Random(System.currentTimeMillis())
}
