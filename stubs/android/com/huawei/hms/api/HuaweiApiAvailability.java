// Stand-in for Huawei Mobile Services' availability check (com.huawei.hms:base), which only
// Huawei's own repository serves: this machine has no Huawei services, so the check answers
// SERVICE_MISSING and no dialog is shown.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;

public class HuaweiApiAvailability {
  public static final int SERVICES_VERSION_CODE = 40000000;

  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isHuaweiMobileServicesAvailable(Context context) {
    return ConnectionResult.SERVICE_MISSING;
  }

  public int isHuaweiMobileServicesAvailable(Context context, int minApkVersion) {
    return ConnectionResult.SERVICE_MISSING;
  }

  public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode) {
    return false;
  }
}
