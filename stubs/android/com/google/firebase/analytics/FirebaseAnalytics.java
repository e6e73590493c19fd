// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not usable here:
// the members the app calls. Events and properties are written to logcat only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "event " + name + " " + params);
  }

  public void setUserId(String id) {
    Log.d(TAG, "user id " + id);
  }

  public void setUserProperty(String name, String value) {
    Log.d(TAG, "user property " + name + "=" + value);
  }

  /**
   * Only the four Param names the app uses; their values match the SDK's.
   */
  public static class Param {
    public static final String CONTENT_TYPE = "content_type";
    public static final String ITEM_ID = "item_id";
    public static final String METHOD = "method";
    public static final String ORIGIN = "origin";
  }
}
