// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// the response details of an ad load. No ads are loaded, so it carries nothing.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
