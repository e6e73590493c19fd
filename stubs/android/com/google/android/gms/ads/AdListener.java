// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// the ad events listener (every event does nothing unless overridden). No ads are loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdImpression() {
  }

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }
}
