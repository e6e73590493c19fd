/*
 * Keeps one process-wide PermissionChecker, built on the first request and reused after that. Only
 * the first caller's context is kept, switched to its application context when one exists.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class PermissionCheckerHolder {
    private static PermissionCheckerHolder instance = new PermissionCheckerHolder();
    private PermissionChecker checker = null;

    @RecentlyNonNull
    public static PermissionChecker getPermissionChecker(@RecentlyNonNull Context context) {
        return instance.getChecker(context);
    }

    @RecentlyNonNull
    public final synchronized PermissionChecker getChecker(@RecentlyNonNull Context context) {
        if (this.checker == null) {
            // Falls back to the given context itself when it has no application context.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.checker = new PermissionChecker(context);
        }
        return this.checker;
    }
}
