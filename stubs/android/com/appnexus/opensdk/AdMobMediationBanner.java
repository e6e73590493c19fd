// Stand-in for the AppNexus (Xandr) mobile SDK's AdMob mediation banner, not served at a usable
// version: only named as the key of an Ad Manager request's custom event extras.
package com.appnexus.opensdk;

public final class AdMobMediationBanner {
}
