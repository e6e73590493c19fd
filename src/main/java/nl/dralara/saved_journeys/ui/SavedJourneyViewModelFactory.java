/*
 * Dagger factory for RalvoLorViewModel: create wraps two providers in a new factory, and both get
 * and the static newInstance end in the same two-argument constructor, so newInstance serves
 * callers that already hold a service and a formatter.
 */
package nl.dralara.saved_journeys.ui;

import javax.inject.Provider;
import app.formatting.TravelTextFormatter;
import nl.dralara.services.RalvoLorService;

import dagger.internal.Factory;

/**
 * Provider-backed factory: get resolves both dependencies on each call and returns a new
 * RalvoLorViewModel.
 */
public final class SavedJourneyViewModelFactory implements Factory<RalvoLorViewModel> {
    private final Provider<RalvoLorService> serviceProvider;

    /**
     * Supplies the TravelTextFormatter that is given to the view model as its second argument.
     */
    private final Provider<TravelTextFormatter> dispatcherProvider;

    public SavedJourneyViewModelFactory(
            Provider<RalvoLorService> serviceProvider,
            Provider<TravelTextFormatter> dispatcherProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public RalvoLorViewModel get() {
        // Service first, then formatter, matching the RalvoLorViewModel constructor order.
        return newInstance(serviceProvider.get(), dispatcherProvider.get());
    }

    public static SavedJourneyViewModelFactory create(
            Provider<RalvoLorService> serviceProvider,
            Provider<TravelTextFormatter> dispatcherProvider) {
        return new SavedJourneyViewModelFactory(serviceProvider, dispatcherProvider);
    }

    /**
     * Calls the constructor directly with no provider lookup, so the arguments are used as given.
     */
    public static RalvoLorViewModel newInstance(RalvoLorService service, TravelTextFormatter dispatcher) {
        return new RalvoLorViewModel(service, dispatcher);
    }
}
