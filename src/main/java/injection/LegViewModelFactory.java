/*
 * Dagger factory for LegViewModel. The constructor or create stores four unresolved providers, get
 * resolves all four and delegates to newInstance, and newInstance calls the LegViewModel
 * constructor. Nothing is cached between calls, so two get calls give two view models, and whether
 * the services are shared depends on the providers.
 */
package injection;

import javax.inject.Provider;

import resources.ResourceService;

import app.core.DirectionsService;
import app.core.JourneyService;
import app.formatting.TravelTextFormatter;

import dagger.internal.Factory;

import nl.dralara.journey.ui.leg.LegViewModel;

/**
 * Builds a LegViewModel from four providers; each get call asks every provider again, so the view
 * model receives whatever instances the providers give at that moment.
 */
public final class LegViewModelFactory implements Factory<LegViewModel> {

    /**
     * Stored as providers, not instances, so nothing is resolved when the factory is built, only
     * in get.
     */
    private final Provider<JourneyService> journeyServiceProvider;

    private final Provider<DirectionsService> directionsServiceProvider;

    private final Provider<TravelTextFormatter> travelTextFormatterProvider;

    private final Provider<ResourceService> resourceServiceProvider;

    public LegViewModelFactory(Provider<JourneyService> journeyServiceProvider, Provider<DirectionsService> directionsServiceProvider, Provider<TravelTextFormatter> travelTextFormatterProvider, Provider<ResourceService> resourceServiceProvider) {
        this.journeyServiceProvider = journeyServiceProvider;
        this.directionsServiceProvider = directionsServiceProvider;
        this.travelTextFormatterProvider = travelTextFormatterProvider;
        this.resourceServiceProvider = resourceServiceProvider;
    }

    /**
     * Java evaluates the arguments left to right, so a provider that fails stops the call before
     * the later ones run and before the view model exists.
     */
    @Override
    public LegViewModel get() {
        // Arguments are passed in constructor order: journey, directions, formatter, resources.
        return newInstance(journeyServiceProvider.get(), directionsServiceProvider.get(), travelTextFormatterProvider.get(), resourceServiceProvider.get());
    }

    /**
     * A static alias for the constructor, taking the same four providers in the same order.
     */
    public static LegViewModelFactory create(Provider<JourneyService> journeyServiceProvider, Provider<DirectionsService> directionsServiceProvider, Provider<TravelTextFormatter> travelTextFormatterProvider, Provider<ResourceService> resourceServiceProvider) {return new LegViewModelFactory(journeyServiceProvider, directionsServiceProvider, travelTextFormatterProvider, resourceServiceProvider);}

    /**
     * Lets callers build the view model directly with ready instances, bypassing the providers.
     */
    public static LegViewModel newInstance(JourneyService journeyService, DirectionsService directionsService, TravelTextFormatter travelTextFormatter, ResourceService resourceService) {return new LegViewModel(journeyService, directionsService, travelTextFormatter, resourceService);}

}
