// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version: the
// AdMob mediation adapter class, only named as the key of a request's network extras.
package com.google.ads.mediation.admob;

/**
 * Empty here, while the SDK's AdMobAdapter is a working mediation adapter.
 */
public final class AdMobAdapter {
}
