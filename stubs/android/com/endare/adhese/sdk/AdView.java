// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: the ad view with the
// listeners, setAd and timer members the app calls. It stays empty.
package com.endare.adhese.sdk;

import android.content.Context;
import android.view.View;
import com.endare.adhese.sdk.api.APIError;

public class AdView extends View {
  public interface AdLoadedListener {
    void onAdLoaded(AdView view);
  }

  public interface ErrorListener {
    void onError(AdView view, APIError error);
  }

  public interface OnAdClickListener {
    void onAdClick(AdView view);
  }

  private AdLoadedListener adLoadedListener;
  private ErrorListener errorListener;
  private OnAdClickListener onAdClickListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdLoadedListener(AdLoadedListener listener) {
    adLoadedListener = listener;
  }

  public void setErrorListener(ErrorListener listener) {
    errorListener = listener;
  }

  public void setOnAdClickListener(OnAdClickListener listener) {
    onAdClickListener = listener;
  }

  public void setAd(Ad ad) {
    if (adLoadedListener != null) {
      adLoadedListener.onAdLoaded(this);
    }
  }

  public void pauseTimers() {
  }

  public void resumeTimers() {
  }

  public void destroy() {
  }
}
