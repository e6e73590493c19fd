package nl.dralara.saved_journeys.ui;

import d9.a_2;
import app.formatting.TravelTextFormatter;
import nl.dralara.services.RalvoLorService;

import w8.c_2;

/**
 * Provider-backed factory: get resolves both dependencies on each call and returns a new
 * RalvoLorViewModel.
 */
public final class SavedJourneyViewModelFactory implements c_2<RalvoLorViewModel> {
    private final a_2<RalvoLorService> serviceProvider;

    private final a_2<TravelTextFormatter> dispatcherProvider;

    public SavedJourneyViewModelFactory(
            a_2<RalvoLorService> serviceProvider,
            a_2<TravelTextFormatter> dispatcherProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public RalvoLorViewModel get() {
        // Service first, then formatter, matching the RalvoLorViewModel constructor order.
        return newInstance(serviceProvider.get(), dispatcherProvider.get());
    }

    public static SavedJourneyViewModelFactory create(
            a_2<RalvoLorService> serviceProvider,
            a_2<TravelTextFormatter> dispatcherProvider) {
        return new SavedJourneyViewModelFactory(serviceProvider, dispatcherProvider);
    }

    /**
     * Lets callers that already hold the dependencies skip the providers.
     */
    public static RalvoLorViewModel newInstance(RalvoLorService service, TravelTextFormatter dispatcher) {
        return new RalvoLorViewModel(service, dispatcher);
    }
}
