/*
 * Reports whether the running app is an instant app, under a class-wide lock, and caches the
 * answer against one application context. From Android O the PackageManager decides. Before O the
 * answer is true only if the caller's class loader can load one runtime class.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppDetector {
    private static Context cachedContext;
    private static Boolean cachedIsInstantApp;

    public static synchronized boolean isInstantApp(@RecentlyNonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = cachedContext;
        if (context2 != null) {
            Boolean bool = cachedIsInstantApp;
            // The cache is reused only for the very same application context object; any other
            // context clears it and recomputes.
            if (bool != null && context2 == applicationContext) {
                return bool.booleanValue();
            }
        }
        cachedIsInstantApp = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedIsInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedIsInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedIsInstantApp = Boolean.FALSE;
            }
        }
        cachedContext = applicationContext;
        return cachedIsInstantApp.booleanValue();
    }
}
