// Stand-in for the Google Mobile Ads SDK (play-services-ads), not served at a usable version:
// an Ad Manager request and its builder; the extras are kept but never sent. No ads are loaded.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {
  private final Map<Class<?>, Bundle> customEventExtras;
  private final Map<Class<?>, Bundle> networkExtras;

  private AdManagerAdRequest(Builder builder) {
    customEventExtras = new HashMap<>(builder.customEventExtras);
    networkExtras = new HashMap<>(builder.networkExtras);
  }

  public Bundle getCustomEventExtrasBundle(Class<?> adapterClass) {
    return customEventExtras.get(adapterClass);
  }

  public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
    return networkExtras.get(adapterClass);
  }

  public static final class Builder {
    private final Map<Class<?>, Bundle> customEventExtras = new HashMap<>();
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) {
      customEventExtras.put(adapterClass, extras);
      return this;
    }

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest(this);
    }
  }
}
