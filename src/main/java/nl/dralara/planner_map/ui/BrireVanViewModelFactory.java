/*
 * Builds BrireVanViewModel instances for dependency injection. Four providers are captured at
 * construction. get() resolves each of them and hands the values to the static newInstance(),
 * which is the only caller of the view model constructor. create() is a static alternative to the
 * constructor with the same parameter order, so the factory can be built without touching any
 * dependency.
 */
package nl.dralara.planner_map.ui;

import app.core.RentalRepository;
import javax.inject.Provider;
import app.formatting.TravelTextFormatter;
import resources.ResourceService;
import services.SystemService;
import dagger.internal.Factory;

/**
 * Each get call pulls fresh dependencies from the providers, so every returned BrireVanViewModel
 * is a new instance with whatever the providers hand out at that moment.
 */
public final class BrireVanViewModelFactory implements Factory<BrireVanViewModel> {
    private final Provider<RentalRepository> plannerRepositoryProvider;

    private final Provider<SystemService> settingsProvider;

    private final Provider<ResourceService> routerProvider;

    private final Provider<TravelTextFormatter> dispatcherProvider;

    public BrireVanViewModelFactory(
            Provider<RentalRepository> plannerRepositoryProvider,
            Provider<SystemService> settingsProvider,
            Provider<ResourceService> routerProvider,
            Provider<TravelTextFormatter> dispatcherProvider) {
        // Only references are stored. Each provider stays unresolved until get(), so building the
        // factory creates none of the four dependencies.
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

    public static BrireVanViewModelFactory create(
            Provider<RentalRepository> plannerRepositoryProvider,
            Provider<SystemService> settingsProvider,
            Provider<ResourceService> routerProvider,
            Provider<TravelTextFormatter> dispatcherProvider) {
        // Same parameter order as the constructor. Every call returns a distinct factory with no
        // shared state.
        return new BrireVanViewModelFactory(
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
        // Parameter names follow the field names rather than the types, so settings is the
        // SystemService and dispatcher is the TravelTextFormatter.
        return new BrireVanViewModel(plannerRepository, settings, router, dispatcher);
    }
}
