/* Stand-in for the Huawei HMS Core location SDK (not served by Maven Central): only the members the app calls; on this machine HMS location is never available. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
