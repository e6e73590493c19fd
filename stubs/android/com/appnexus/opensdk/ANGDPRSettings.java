// Stand-in for the AppNexus (Xandr) mobile ad SDK (com.appnexus.opensdk), not served: its GDPR
// consent settings, kept in the app's shared preferences as the SDK does.
package com.appnexus.opensdk;

import android.content.Context;

public final class ANGDPRSettings {
  private static final String PREFS = "appnexus_gdpr";

  private ANGDPRSettings() {
  }

  public static void setConsentRequired(Context context, boolean required) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putBoolean("ANGDPR_ConsentRequired", required).apply();
  }

  public static void setConsentString(Context context, String consentString) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putString("ANGDPR_ConsentString", consentString).apply();
  }
}
