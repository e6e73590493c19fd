// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// the error an ad load reports. No ads are loaded.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  private final ResponseInfo responseInfo;

  public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
    super(code, message, domain, cause);
    this.responseInfo = responseInfo;
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }
}
