// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// the start-up calls the app makes. No ads are loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private static boolean appMuted;

  private MobileAds() {
  }

  /**
   * Empty; the SDK's call starts its ad services.
   */
  public static void initialize(Context context) {
  }

  public static void setAppMuted(boolean muted) {
    appMuted = muted;
  }
}
