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
    private final Provider<JourneyApi> clientProvider;
    private final Provider<ResourceService> loggerProvider;

    public DirectionsServiceFactory(Provider<JourneyApi> clientProvider, Provider<ResourceService> loggerProvider) {
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DirectionsServiceFactory create(Provider<JourneyApi> clientProvider, Provider<ResourceService> loggerProvider) {
        return new DirectionsServiceFactory(clientProvider, loggerProvider);
    }

    public static DirectionsService newInstance(JourneyApi journeyApi, ResourceService resourceService) {
        return new DirectionsService(journeyApi, resourceService);
    }

    @Override
    public DirectionsService get() {
        // Returns a new DirectionsService on every call; nothing is cached in this factory.
        return newInstance(this.clientProvider.get(), this.loggerProvider.get());
    }
}
