package nl.dralara.planner_map.ui;

import app.core.RentalRepository;
import d9.a_2;
import app.formatting.TravelTextFormatter;
import platform.ResourceService;
import platform.SystemService;
import w8.c_2;

/**
 * Each get call pulls fresh dependencies from the providers, so every returned BrireVanViewModel
 * is a new instance with whatever the providers hand out at that moment.
 */
public final class PlannerPresenterFactory implements c_2<BrireVanViewModel> {
    private final a_2<RentalRepository> plannerRepositoryProvider;

    private final a_2<SystemService> settingsProvider;

    private final a_2<ResourceService> routerProvider;

    private final a_2<TravelTextFormatter> dispatcherProvider;

    public PlannerPresenterFactory(
            a_2<RentalRepository> plannerRepositoryProvider,
            a_2<SystemService> settingsProvider,
            a_2<ResourceService> routerProvider,
            a_2<TravelTextFormatter> dispatcherProvider) {
        this.plannerRepositoryProvider = plannerRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public BrireVanViewModel get() {
        // Argument order must match the BrireVanViewModel constructor: repository, system
        // service, resource service, formatter. Field names such as routerProvider do not describe
        // the types they hold.
        return newInstance(
                plannerRepositoryProvider.get(),
                settingsProvider.get(),
                routerProvider.get(),
                dispatcherProvider.get());
    }

    public static PlannerPresenterFactory create(
            a_2<RentalRepository> plannerRepositoryProvider,
            a_2<SystemService> settingsProvider,
            a_2<ResourceService> routerProvider,
            a_2<TravelTextFormatter> dispatcherProvider) {
        return new PlannerPresenterFactory(
                plannerRepositoryProvider,
                settingsProvider,
                routerProvider,
                dispatcherProvider);
    }

    /**
     * Static so callers holding concrete dependencies can build the view model without wrapping
     * them in providers.
     */
    public static BrireVanViewModel newInstance(
            RentalRepository plannerRepository,
            SystemService settings,
            ResourceService router,
            TravelTextFormatter dispatcher) {
        return new BrireVanViewModel(plannerRepository, settings, router, dispatcher);
    }
}
