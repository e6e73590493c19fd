// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: loadAds. No ads are
// loaded: the callback is never called.
package com.endare.adhese.sdk;

import com.endare.adhese.sdk.api.APIError;
import java.util.List;

public final class Adhese {
  public interface AdsCallback {
    void onResult(List<Ad> ads, APIError error);
  }

  private Adhese() {
  }

  public static void loadAds(AdOptions options, AdsCallback callback) {
  }
}
