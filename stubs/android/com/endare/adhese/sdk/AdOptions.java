// Stand-in for the Adhese ad SDK (com.endare.adhese.sdk), not served: the ad request and its
// builder (slot, position, targeting, cache mode).
package com.endare.adhese.sdk;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class AdOptions {
  public final String slot;
  public final String position;
  public final Map<String, Collection<String>> targeting;
  public final CacheMode cacheMode;

  private AdOptions(Builder builder) {
    slot = builder.slot;
    position = builder.position;
    targeting = builder.targeting;
    cacheMode = builder.cacheMode;
  }

  public static final class Builder {
    private String slot;
    private String position;
    private Map<String, Collection<String>> targeting = Collections.emptyMap();
    private CacheMode cacheMode = CacheMode.NONE;

    public Builder withSlot(String slot) {
      this.slot = slot;
      return this;
    }

    public Builder withPosition(String position) {
      this.position = position;
      return this;
    }

    public Builder withTargeting(Map<String, Collection<String>> targeting) {
      this.targeting = targeting;
      return this;
    }

    public Builder withCacheMode(CacheMode cacheMode) {
      this.cacheMode = cacheMode;
      return this;
    }

    public AdOptions build() {
      return new AdOptions(this);
    }
  }
}
