/*
 * Decides whether the map uses OpenStreetMap tiles, and registers a custom osmdroid tile source
 * built from app resources. useOsmTiles is true for AppGallery installs without Play services, or
 * when a developer setting forces it. The AppGallery check runs only once, when the service is
 * constructed, so later changes to Play services availability are not seen.
 */
package app.core

import android.content.Context
import app.model.StoreType
import androidx.preference.PreferenceManager
import app.prefs.AppPreferences
import app.prefs.DeveloperPreferences
import nl.dralara.R
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.tilesource.XYTileSource

class OpenStreetMapService(
    apiAvailabilityService: StoreAvailabilityChecker,
    private val buildConfig: app.feature.BuildConfig,
    private val context: Context,
    preferencesService: AppPreferences,
    private val developerPrefs: DeveloperPreferences,
) {
    private val isAppGalleryWithoutGms =
        preferencesService.appStore == StoreType.AppGallery &&
            !apiAvailabilityService.isPlayServicesAvailable(context)
    private val osmConfig = Configuration.getInstance()

    fun useOsmTiles(): Boolean = isAppGalleryWithoutGms || developerPrefs.forceOpenStreetMap

    /**
     * Loads osmdroid settings from the default shared preferences first, so the thread count and
     * debug mode set next override any stored values. The containsTileSource check stops repeated
     * calls from registering the same named source twice.
     */
    fun configureOsmTileSource() {
        osmConfig.load(context, PreferenceManager.getDefaultSharedPreferences(context))
        osmConfig.tileDownloadThreads = 8.toShort()
        osmConfig.isDebugMode = buildConfig.developerMode

        if (!TileSourceFactory.containsTileSource("9292")) {
            val tileSource =
                XYTileSource(
                    "9292",
                    context.resources.getInteger(R.integer.osm_tile_zoom_level_min),
                    context.resources.getInteger(R.integer.osm_tile_zoom_level_max),
                    context.resources.getInteger(R.integer.osm_tile_size),
                    context.resources.getString(R.string.osm_file_name_ending),
                    context.resources.getStringArray(R.array.osm_base_url),
                    context.resources.getString(R.string.osm_copyright),
                )
            TileSourceFactory.addTileSource(tileSource)
        }
    }

    companion object
}
