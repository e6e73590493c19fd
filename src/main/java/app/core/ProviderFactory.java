package app.core;

import app.api.PlanApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates PlannerDateRangeService from a single PlanApi provider.
 */
public final class ProviderFactory implements Factory<PlannerDateRangeService> {
    private final Provider<PlanApi> sourceProvider;

    public ProviderFactory(Provider<PlanApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ProviderFactory create(Provider<PlanApi> sourceProvider) {
        return new ProviderFactory(sourceProvider);
    }

    public static PlannerDateRangeService newInstance(PlanApi planApi) {
        return new PlannerDateRangeService(planApi);
    }

    @Override
    public PlannerDateRangeService get() {
        // A new instance is built on each call.
        return newInstance(this.sourceProvider.get());
    }
}
