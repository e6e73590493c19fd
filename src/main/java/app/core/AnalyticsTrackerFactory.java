/*
 * Dagger factory for AnalyticsTracker. create keeps the ResourceService and FirebaseAnalytics
 * providers, get resolves both on each call, and newInstance passes them to the constructor in
 * that order. The factory caches nothing, so every get builds a new tracker.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates AnalyticsTracker from the resource service and Firebase analytics.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsTrackerFactory(Provider<ResourceService> resourceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<ResourceService> resourceServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsTrackerFactory(resourceServiceProvider, firebaseAnalyticsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a tracker without a factory.
   */
  public static AnalyticsTracker newInstance(ResourceService resourceService,
      FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsTracker(resourceService, firebaseAnalytics);
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(resourceServiceProvider.get(), firebaseAnalyticsProvider.get());
  }
}
