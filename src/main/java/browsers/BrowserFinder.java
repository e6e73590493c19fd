/*
 * Finds installed apps that open any http and https link, marks which offer a custom tabs service
 * and picks one for a caller. getBrowsers resolves a shared browse intent, keeps results that pass
 * isWebBrowser, probes hasCustomTabsService and builds PackageSignature entries with the default
 * browser moved to the front. findBrowser then walks that list through a PackageMatcher.
 */
package browsers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class allows the selection of browsers that supports custom tabs.
 */
public final class BrowserFinder {

    /**
     * An http URI with an empty scheme-specific part, so any handler of plain web links resolves
     * it.
     */
    static final Intent browseIntent = new Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.fromParts("http", "", null));

    @SuppressLint("PackageManagerGetSignatures")
    public static List<PackageSignature> getBrowsers(Context context) {
        final PackageManager pm = context.getPackageManager();
        List<PackageSignature> info = new ArrayList<>();

        // GET_RESOLVED_FILTER fills ResolveInfo.filter, which isWebBrowser reads. From Android M,
        // MATCH_ALL also asks the platform not to filter the result list.
        int queryFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER
                : PackageManager.GET_RESOLVED_FILTER;
        String platformDefault = null;
        // Flag 0 resolves the one activity the platform would open for the intent. Its package
        // marks the default browser, and it stays null when nothing resolves.
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(browseIntent, 0);
        if (defaultViewHandlerInfo != null) {
            platformDefault = defaultViewHandlerInfo.activityInfo.packageName;
        }
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(browseIntent, queryFlag);
        for (ResolveInfo resolveInfo : resolvedActivityList) {
            if (! isWebBrowser(resolveInfo)) {
                continue;
            }
            try {
                // GET_SIGNATURES fills packageInfo.signatures, which the PackageSignature
                // constructor hashes.
                PackageInfo packageInfo = pm.getPackageInfo(resolveInfo.activityInfo.packageName,
                        PackageManager.GET_SIGNATURES);
                boolean supportsTabs = hasCustomTabsService(pm, resolveInfo.activityInfo.packageName);

                // Each browser adds a custom-tabs entry, if it supports them, and then a plain
                // one, and the default browser's pair goes to indexes 0 and 1. For example,
                // resolving A (tabs), then B (default, tabs), then C gives B-tabs, B-plain,
                // A-tabs, A-plain, C-plain.
                int whereToInsert = 0;
                if (supportsTabs) {
                    PackageSignature packageSignature = new PackageSignature(
                            packageInfo, true);
                    if (resolveInfo.activityInfo.packageName.equals(platformDefault)) {
                        info.add(whereToInsert, packageSignature);
                        whereToInsert++;
                    } else {
                        info.add(packageSignature);
                        whereToInsert = 1;
                    }
                }
                PackageSignature packageSignature = new PackageSignature(packageInfo, false);
                if (resolveInfo.activityInfo.packageName.equals(platformDefault)) {
                    info.add(whereToInsert, packageSignature);
                } else {
                    info.add(packageSignature);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be looked up adds no entries.
                continue;
            }
        }
        return info;
    }

    private static boolean hasCustomTabsService(PackageManager packageManager, String packageName) {
        Intent intent = new Intent();
        intent.setAction("android.support.customtabs.action.CustomTabsService");
        // Pinning the intent to the package keeps other apps' custom tabs services from counting.
        intent.setPackage(packageName);
        return packageManager.resolveService(intent, 0) != null;
    }

    /**
     * Returns whether the ResolveInfo represents a browsable activity that handles both http and
     * https without being restricted to specific hosts.
     */
    private static boolean isWebBrowser(ResolveInfo resolveInfo) {
        if (resolveInfo.filter == null
                || !resolveInfo.filter.hasAction(Intent.ACTION_VIEW)
                || !resolveInfo.filter.hasCategory(Intent.CATEGORY_BROWSABLE)
                || resolveInfo.filter.schemesIterator() == null) {
            return false;
        }

        // A filter that lists hosts covers only those sites, so it is not treated as a general
        // browser.
        if (resolveInfo.filter.authoritiesIterator() != null) {
            return false;
        }

        boolean supportsHttp = false;
        boolean supportsHttps = false;
        Iterator<String> it = resolveInfo.filter.schemesIterator();
        while (it.hasNext()) {
            String scheme = it.next();
            supportsHttp |= "http".equals(scheme);
            supportsHttps |= "https".equals(scheme);

            // Stops as soon as both schemes are seen; a filter with only one of them falls through
            // to false.
            if (supportsHttp && supportsHttps) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a browser signature that satisfies the given {@link PackageMatcher}, preferring one
     * that supports custom tabs, or null if none matches.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static PackageSignature findBrowser(Context context, PackageMatcher matchCriteria) {

        // Holds the first match without custom tabs, but a later custom-tabs match still wins.
        // Because the default browser's tabs entry comes first in the list, it is tried first.
        // Returns null on an empty list or when nothing matches.
        PackageSignature fallbackPackage = null;
        for (PackageSignature packageSignature : getBrowsers(context)) {

            if (!matchCriteria.matches(packageSignature))
                continue;

            if (packageSignature.customTabsSupported) {
                return packageSignature;
            }
            if (fallbackPackage == null) {
                fallbackPackage = packageSignature;
            }
        }
        return fallbackPackage;
    }

}
