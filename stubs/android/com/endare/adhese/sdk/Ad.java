// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: one loaded ad.
package com.endare.adhese.sdk;

public class Ad {
}
