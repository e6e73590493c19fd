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
    private final Provider<PlanApi> sourceProvider;
    private final Provider<CurrentLocationService> parserProvider;
    private final Provider<JourneyService> optionsProvider;
    private final Provider<TravelSpeedPrefs> storeProvider;
    private final Provider<AnalyticsTracker> handlerProvider;

    public PlannerServiceFactory(Provider<PlanApi> sourceProvider, Provider<CurrentLocationService> parserProvider, Provider<JourneyService> optionsProvider, Provider<TravelSpeedPrefs> storeProvider, Provider<AnalyticsTracker> handlerProvider) {
        this.sourceProvider = sourceProvider;
        this.parserProvider = parserProvider;
        this.optionsProvider = optionsProvider;
        this.storeProvider = storeProvider;
        this.handlerProvider = handlerProvider;
    }

    public static PlannerServiceFactory create(Provider<PlanApi> sourceProvider, Provider<CurrentLocationService> parserProvider, Provider<JourneyService> optionsProvider, Provider<TravelSpeedPrefs> storeProvider, Provider<AnalyticsTracker> handlerProvider) {
        return new PlannerServiceFactory(sourceProvider, parserProvider, optionsProvider, storeProvider, handlerProvider);
    }

    public static PlannerService newInstance(PlanApi planApi, CurrentLocationService currentLocationService, JourneyService journeyService, TravelSpeedPrefs travelSpeedPrefs, AnalyticsTracker analyticsTracker) {
        return new PlannerService(planApi, currentLocationService, journeyService, travelSpeedPrefs, analyticsTracker);
    }

    @Override
    public PlannerService get() {
        // All five providers are resolved left to right on every call, so one that throws prevents
        // the later ones from running. The result is always a new PlannerService and is never
        // reused here.
        return newInstance(this.sourceProvider.get(), this.parserProvider.get(), this.optionsProvider.get(), this.storeProvider.get(), this.handlerProvider.get());
    }
}
