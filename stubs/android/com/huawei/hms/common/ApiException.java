/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() { return statusCode; }
}
