// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// an ad request. No ads are loaded.
package com.google.android.gms.ads;

/**
 * Has no Builder here; the SDK's AdRequest is made with AdRequest.Builder.
 */
public class AdRequest {
  protected AdRequest() {
  }
}
