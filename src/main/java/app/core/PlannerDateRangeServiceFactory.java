/*
 * Supplies PlannerDateRangeService to the dependency graph. create() keeps a PlanApi provider, and
 * get() resolves it and builds the service through newInstance().
 */
package app.core;

import app.api.PlanApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates PlannerDateRangeService from a single PlanApi provider.
 */
public final class PlannerDateRangeServiceFactory implements Factory<PlannerDateRangeService> {
    private final Provider<PlanApi> planApiProvider;

    public PlannerDateRangeServiceFactory(Provider<PlanApi> planApiProvider) {
        this.planApiProvider = planApiProvider;
    }

    public static PlannerDateRangeServiceFactory create(Provider<PlanApi> planApiProvider) {
        return new PlannerDateRangeServiceFactory(planApiProvider);
    }

    /**
     * Direct path for a caller that already holds a PlanApi; the same PlanApi type also feeds
     * PlannerServiceFactory.
     */
    public static PlannerDateRangeService newInstance(PlanApi planApi) {
        return new PlannerDateRangeService(planApi);
    }

    @Override
    public PlannerDateRangeService get() {
        // A new instance is built on each call.
        return newInstance(this.planApiProvider.get());
    }
}
