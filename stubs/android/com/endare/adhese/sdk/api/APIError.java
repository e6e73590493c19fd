// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: the error an ad request
// reports (code and type). No ads are loaded, so none is ever made by the stand-in.
package com.endare.adhese.sdk.api;

public class APIError extends Exception {
  private final int code;
  private final String type;

  public APIError(int code, String type, String message) {
    super(message);
    this.code = code;
    this.type = type;
  }

  public int getCode() {
    return code;
  }

  public String getType() {
    return type;
  }
}
