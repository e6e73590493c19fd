// Stand-in for the AppNexus (Xandr) mobile ad SDK (com.appnexus.opensdk), not served: the settings
// the app makes at start.
package com.appnexus.opensdk;

public final class SDKSettings {
  private static boolean useHttps;

  private SDKSettings() {
  }

  public static void useHttps(boolean enabled) {
    useHttps = enabled;
  }
}
