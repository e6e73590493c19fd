// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: the start-up call the app
// makes. No ads are loaded.
package com.endare.adhese.sdk;

import android.content.Context;

public final class AdheseSdk {
  private static String account;

  private AdheseSdk() {
  }

  public static void initialize(Context context, String accountName) {
    account = accountName;
  }
}
