// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: the request's cache mode.
package com.endare.adhese.sdk;

public enum CacheMode {
  NONE
}
