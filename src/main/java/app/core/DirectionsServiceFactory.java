/*
 * Supplies DirectionsService to the dependency graph. create() stores a JourneyApi provider and a
 * ResourceService provider, and get() resolves both, JourneyApi first, then builds the service
 * through newInstance().
 */
package app.core;

import app.api.JourneyApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates DirectionsService from a JourneyApi and a ResourceService, resolved lazily through their
 * providers.
 */
public final class DirectionsServiceFactory implements Factory<DirectionsService> {
    /**
     * Held for the factory's whole lifetime and queried on each get(), so whether the JourneyApi
     * is shared depends on how this provider is bound.
     */
    private final Provider<JourneyApi> journeyApiProvider;
    private final Provider<ResourceService> resourceServiceProvider;

    public DirectionsServiceFactory(Provider<JourneyApi> journeyApiProvider, Provider<ResourceService> resourceServiceProvider) {
        this.journeyApiProvider = journeyApiProvider;
        this.resourceServiceProvider = resourceServiceProvider;
    }

    public static DirectionsServiceFactory create(Provider<JourneyApi> journeyApiProvider, Provider<ResourceService> resourceServiceProvider) {
        return new DirectionsServiceFactory(journeyApiProvider, resourceServiceProvider);
    }

    /**
     * Also usable without providers; the JourneyApi and the ResourceService go to the constructor
     * unchanged, in this order.
     */
    public static DirectionsService newInstance(JourneyApi journeyApi, ResourceService resourceService) {
        return new DirectionsService(journeyApi, resourceService);
    }

    @Override
    public DirectionsService get() {
        // Returns a new DirectionsService on every call; nothing is cached in this factory.
        return newInstance(this.journeyApiProvider.get(), this.resourceServiceProvider.get());
    }
}
