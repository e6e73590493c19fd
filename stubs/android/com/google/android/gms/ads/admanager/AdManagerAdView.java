// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// the Ad Manager banner view. It stays empty: loadAd loads nothing and reports no event.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends ViewGroup {
  private AdListener adListener;
  private String adUnitId;
  private AdSize[] adSizes = new AdSize[0];

  public AdManagerAdView(Context context) {
    super(context);
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize[] getAdSizes() {
    return adSizes.clone();
  }

  public void setAdSizes(AdSize... adSizes) {
    this.adSizes = adSizes.clone();
  }

  public void loadAd(AdRequest request) {
  }

  public void pause() {
  }

  public void resume() {
  }

  /**
   * Only drops the listener; the SDK's destroy also releases the ad.
   */
  public void destroy() {
    adListener = null;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }
}
