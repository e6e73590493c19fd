/*
 * Supplies PlannerService to the dependency graph. The graph creates the factory once through
 * create(). After that, each get() pulls a PlanApi, a CurrentLocationService, a JourneyService,
 * TravelSpeedPrefs and an AnalyticsTracker from the stored providers and hands them to
 * newInstance(). PlannerService in turn appears as a dependency in RalvoLorServiceFactory.
 */
package app.core;

import app.api.PlanApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.location.CurrentLocationService;
import app.prefs.TravelSpeedPrefs;

/**
 * Builds PlannerService from the plan API, current location, journey service, travel speed prefs
 * and analytics tracker.
 */
public final class PlannerServiceFactory implements Factory<PlannerService> {
    private final Provider<PlanApi> planApiProvider;
    private final Provider<CurrentLocationService> currentLocationServiceProvider;
    /**
     * JourneyService also goes to RalvoLorServiceFactory beside this PlannerService. Since neither
     * factory caches, whether both see one instance depends on its binding.
     */
    private final Provider<JourneyService> journeyServiceProvider;
    private final Provider<TravelSpeedPrefs> travelSpeedPrefsProvider;
    /**
     * The same AnalyticsTracker type also feeds InstallIdProviderFactory.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the five providers as given; none of them is called here.
     */
    public PlannerServiceFactory(Provider<PlanApi> planApiProvider, Provider<CurrentLocationService> currentLocationServiceProvider, Provider<JourneyService> journeyServiceProvider, Provider<TravelSpeedPrefs> travelSpeedPrefsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.planApiProvider = planApiProvider;
        this.currentLocationServiceProvider = currentLocationServiceProvider;
        this.journeyServiceProvider = journeyServiceProvider;
        this.travelSpeedPrefsProvider = travelSpeedPrefsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static PlannerServiceFactory create(Provider<PlanApi> planApiProvider, Provider<CurrentLocationService> currentLocationServiceProvider, Provider<JourneyService> journeyServiceProvider, Provider<TravelSpeedPrefs> travelSpeedPrefsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new PlannerServiceFactory(planApiProvider, currentLocationServiceProvider, journeyServiceProvider, travelSpeedPrefsProvider, analyticsTrackerProvider);
    }

    /**
     * Lets callers holding all five values skip the providers; get() also goes through here.
     */
    public static PlannerService newInstance(PlanApi planApi, CurrentLocationService currentLocationService, JourneyService journeyService, TravelSpeedPrefs travelSpeedPrefs, AnalyticsTracker analyticsTracker) {
        return new PlannerService(planApi, currentLocationService, journeyService, travelSpeedPrefs, analyticsTracker);
    }

    @Override
    public PlannerService get() {
        // All five providers are resolved left to right on every call, so one that throws prevents
        // the later ones from running. The result is always a new PlannerService and is never
        // reused here.
        return newInstance(this.planApiProvider.get(), this.currentLocationServiceProvider.get(), this.journeyServiceProvider.get(), this.travelSpeedPrefsProvider.get(), this.analyticsTrackerProvider.get());
    }
}
