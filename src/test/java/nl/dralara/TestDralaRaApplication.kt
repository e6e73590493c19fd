/*
 * Prepares the app before DralaRaApplication's onCreate runs. Every split APK path listed in
 * feature-splits.txt is added to the application's assets, and again to each activity's assets as
 * it is created. The same names are also written into the package info as installed splits. The
 * app therefore finds the splits' resources and sees them as installed.
 */
package nl.dralara

import android.app.Activity
import android.content.res.AssetManager
import android.os.Bundle
import org.robolectric.Shadows.shadowOf

/**
 * The application under Robolectric (picked by its name): before the app starts, the feature
 * splits that the build links are added to its assets, and to each activity's, and reported as
 * installed splits, as the store installs them on a device.
 */
class TestDralaRaApplication : DralaRaApplication() {
    override fun onCreate() {
        // One path per line of a classpath resource, with blank lines dropped. The !! fails
        // startup if the resource is missing.
        val splits = javaClass.getResource("/feature-splits.txt")!!.readText().lines().filter { it.isNotBlank() }
        // Reached by reflection, because addAssetPath is not in the public SDK.
        val addAssetPath = AssetManager::class.java.getMethod("addAssetPath", String::class.java)
        splits.forEach { addAssetPath.invoke(assets, it) }
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).splitNames =
            splits.map { it.substringAfterLast("split-").removeSuffix(".apk") }.toTypedArray()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Pre-created runs before the activity's own onCreate, so its assets include the
            // splits before it inflates anything.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                splits.forEach { addAssetPath.invoke(activity.assets, it) }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // super runs last, after the assets and split names are in place.
        super.onCreate()
    }
}
