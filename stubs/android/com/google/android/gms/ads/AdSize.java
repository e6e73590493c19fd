// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// a banner size in dp.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's preset sizes, such as AdSize.BANNER.
 */
public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
