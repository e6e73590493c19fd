/*
 * Wraps a Context so that permission, package-ownership and package-metadata queries go through
 * one object, and most methods pass straight to the Context or its PackageManager. The ownership
 * check and the instant-app check choose a path by platform level. isCallerInstantApp hands calls
 * from this app's own uid to InstantAppDetector so they hit its cache.
 */
package app.permissions;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

import android.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;

public class PermissionChecker {
    @RecentlyNonNull
    protected final Context context;

    public PermissionChecker(@RecentlyNonNull Context context2) {
        this.context = context2;
    }

    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED; during an IPC the calling process's grant
     * decides, and otherwise this app's own grant decides.
     */
    public int checkCallingPermission(@RecentlyNonNull String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    /**
     * Checks a named package, not the caller: str is the permission and str2 is the package.
     */
    public int checkPackagePermission(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    @TargetApi(19)
    public final boolean isPackageOwnedByUid(int i, @RecentlyNonNull String str) {
        // From KitKat, AppOpsManager.checkPackage throws SecurityException when uid i does not own
        // package str, which turns into false. A null service is not caught and reaches the caller
        // as NullPointerException.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                if (appOpsManager != null) {
                    appOpsManager.checkPackage(i, str);
                    return true;
                }
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException unused) {
                return false;
            }
        } else {
            // Before KitKat, ownership means str appears among the packages that share uid i; a
            // null name or an unknown uid gives false.
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(i);
            if (str != null && packagesForUid != null) {
                for (String packageName : packagesForUid) {
                    if (str.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @RecentlyNonNull
    public CharSequence getApplicationLabel2(@RecentlyNonNull String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    @RecentlyNonNull
    public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(@RecentlyNonNull String str) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(str, 0);
        return Pair.create(this.context.getPackageManager().getApplicationLabel(applicationInfo), this.context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo2(@RecentlyNonNull String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @RecentlyNonNull
    public PackageInfo getPackageInfo2(@RecentlyNonNull String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {
        // A call from this app's own uid, including one made outside any IPC, is answered from
        // InstantAppDetector's cache.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantApp(this.context);
        }
        // Other callers can be checked by package name only from Android O. Below O, or when the
        // uid has no name, the result is false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
