// Stand-in for Huawei Mobile Services (com.huawei.hms:base), which only Huawei's own repository
// serves: the result codes of the availability check.
package com.huawei.hms.api;

public class ConnectionResult {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;
}
