package nl.dralara

import android.content.res.AssetManager
import org.robolectric.Shadows.shadowOf

/**
 * The application under Robolectric (picked by its name): before the app starts, the feature
 * splits that the build links are added to its assets and reported as installed splits, as the
 * store installs them on a device.
 */
class TestDralaRaApplication : DralaRaApplication() {
    override fun onCreate() {
        val splits = javaClass.getResource("/feature-splits.txt")!!.readText().lines().filter { it.isNotBlank() }
        val addAssetPath = AssetManager::class.java.getMethod("addAssetPath", String::class.java)
        splits.forEach { addAssetPath.invoke(assets, it) }
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).splitNames =
            splits.map { it.substringAfterLast("split-").removeSuffix(".apk") }.toTypedArray()
        super.onCreate()
    }
}
