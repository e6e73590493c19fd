/*
 * Dagger-style factory that hands the AnalyticsTracker to a new LoggingInterceptor on every get().
 * create and newInstance are static alternatives to the constructor and to get().
 */
package app.network;

import app.core.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the response interceptor (LoggingInterceptor) that reports API errors to analytics.
 */
public final class AnalyticsInterceptorFactory implements Factory<LoggingInterceptor> {
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  public AnalyticsInterceptorFactory(Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static AnalyticsInterceptorFactory create(
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new AnalyticsInterceptorFactory(analyticsServiceProvider);
  }

  /**
   * Takes a ready tracker and bypasses the providers.
   */
  public static LoggingInterceptor newInstance(AnalyticsTracker analyticsService) {
    return new LoggingInterceptor(analyticsService);
  }

  @Override
  public LoggingInterceptor get() {
    // Nothing is cached: each call resolves the tracker provider and builds another interceptor.
    return newInstance(analyticsServiceProvider.get());
  }
}
