/*
 * Wires dependencies from an AppComponent into a fragment and its view model.
 * inject(BrireVanInjectionTarget) builds a fresh DispatchingAndroidInjector whose only class key
 * is BrireVanFragment and hands it to ViewModelInjector. When that injector handles a
 * BrireVanFragment, the subcomponent factory creates a subcomponent. The subcomponent wraps a
 * BrireVanViewModel provider in a ViewModelFactory and sets service fields on the fragment from
 * the AppComponent. The builder must receive a non-null AppComponent, and initialize must finish
 * in the constructor before any injection reads the provider fields.
 */
package brirevan;

import androidx.lifecycle.ViewModel;

import app.core.RentalRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import app.di2.AppComponent;

import app.formatting.TravelTextFormatter;

import injection.ViewModelInjector;

import java.util.Collections;
import java.util.Map;

import app.model.ViewModelFactory;

import nl.dralara.planner_map.ui.BrireVanFragment;
import nl.dralara.planner_map.ui.BrireVanFragmentInjector;
import nl.dralara.planner_map.ui.BrireVanViewModel;
import nl.dralara.planner_map.ui.BrireVanViewModelFactory;

import resources.ResourceService;
import services.SystemService;

import app.snackbar.AccountFragmentMembers;

import subcomponent.PlannerMapFragmentSubcomponent;

public final class DaggerBrireVanComponent implements BrireVanComponent {
  /**
   * The parent component; every provider below and the fragment subcomponent read services from
   * it, and nothing is cached, so each read calls the AppComponent getter again.
   */
  private final AppComponent module;

  /**
   * Captured so the anonymous subcomponent-factory provider can hand this component to each
   * factory it creates, giving the subcomponent access to the provider fields.
   */
  private final DaggerBrireVanComponent self = this;

  private javax.inject.Provider<RentalRepository> domainProvider;

  private javax.inject.Provider<SystemService> repositoryProvider;

  private javax.inject.Provider<ResourceService> settingsProvider;

  private javax.inject.Provider<TravelTextFormatter> mapStyleProvider;

  /**
   * Placed raw-cast into the class-keyed injector map under BrireVanFragment; each get returns a
   * new factory bound to this component.
   */
  private javax.inject.Provider<PlannerMapFragmentSubcomponent.Factory> subcomponentFactoryProvider;

  /**
   * Private so construction goes through builder(), which rejects a null AppComponent; initialize
   * must assign every provider here before fragmentInjectorFactories or a subcomponent reads them.
   */
  private DaggerBrireVanComponent(AppComponent module) {
    this.module = module;
    initialize(module);

  }

  /**
   * Rebuilt on every injection; only BrireVanFragment has a factory and no string keys are
   * registered.
   */
  private DispatchingAndroidInjector<Object> createInjector() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(fragmentInjectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  public static BrireVanComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent module) {
    // Anonymous provider, so a subcomponent factory is only made on demand when its get is called,
    // never at component construction.
    this.subcomponentFactoryProvider = new javax.inject.Provider<PlannerMapFragmentSubcomponent.Factory>() {
      @Override
      public PlannerMapFragmentSubcomponent.Factory get() {
        return new BrireVanFragmentSubcomponentFactory(self);
      }
    };
    // Each of these four providers wraps one AppComponent getter; the subcomponent passes all four
    // to BrireVanViewModelFactory.create, which depends on them being set here first.
    this.domainProvider = new DomainProvider(module);
    this.repositoryProvider = new RepositoryProvider(module);
    this.settingsProvider = new SettingsProvider(module);
    this.mapStyleProvider = new MapStyleProvider(module);
  }

  @Override
  public void inject(BrireVanInjectionTarget target) {
    injectViewModels(target);
  }

  private BrireVanInjectionTarget injectViewModels(BrireVanInjectionTarget target) {
    // The dispatching injector has a factory only for BrireVanFragment, so no other class can be
    // injected through it.
    ViewModelInjector.injectViewModels(target, createInjector());
    return target;
  }

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
    // The raw Provider cast lets the PlannerMapFragmentSubcomponent.Factory provider fill the
    // wildcard-typed map value; the map is immutable and has exactly one entry.
    return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(BrireVanFragment.class, (javax.inject.Provider) subcomponentFactoryProvider);
  }

  private static final class ComponentBuilder implements BrireVanComponent.Builder {
    @Override
    public BrireVanComponent build(AppComponent appComponent) {
      // Fails fast with a NullPointerException on a null parent, before any provider is built
      // around it.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      return new DaggerBrireVanComponent(appComponent);
    }
  }

  /**
   * Creates a new subcomponent on each call, and every one shares this parent's providers.
   */
  private static final class BrireVanFragmentSubcomponentFactory implements PlannerMapFragmentSubcomponent.Factory {
    private final DaggerBrireVanComponent component;

    private BrireVanFragmentSubcomponentFactory(DaggerBrireVanComponent component) {
      this.component = component;
    }

    @Override
    public PlannerMapFragmentSubcomponent create(BrireVanFragment instance) {
      dagger.internal.Preconditions.checkNotNull(instance);
      return new BrireVanFragmentSubcomponentImpl(component, instance);
    }
  }

  /**
   * One instance per fragment handed to the factory; its view-model provider is built in the
   * constructor and reused for every ViewModelFactory it creates.
   */
  private static final class BrireVanFragmentSubcomponentImpl implements PlannerMapFragmentSubcomponent {
    private final DaggerBrireVanComponent component;

    private javax.inject.Provider<BrireVanViewModel> viewModelProvider;

    private BrireVanFragmentSubcomponentImpl(DaggerBrireVanComponent component,
        BrireVanFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final BrireVanFragment fragment) {
      // Builds the BrireVanViewModel provider from the parent's four providers, in the order
      // domain, repository, settings, map style, matching the parameter order of create.
      this.viewModelProvider = BrireVanViewModelFactory.create(component.domainProvider, component.repositoryProvider, component.settingsProvider, component.mapStyleProvider);
    }

    @Override
    public void inject(BrireVanFragment fragment) {
      injectFragment(fragment);
    }

    private BrireVanFragment injectFragment(BrireVanFragment instance) {
      // The ViewModelFactory is set first, and each remaining setter takes one AppComponent
      // getter. A null from any getter throws partway through, leaving the fields set before it
      // already assigned.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      // Every value read from the app component passes through
      // Preconditions.checkNotNullFromComponent before it is set on the fragment.
      AccountFragmentMembers.injectTicketStore(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getConsentService()));
      BrireVanFragmentInjector.injectOpenStreetMapService(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getOpenStreetMapService()));
      BrireVanFragmentInjector.injectResourceService(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getResourceService()));
      BrireVanFragmentInjector.injectSettingsPermissionsService(instance, dagger.internal.Preconditions.checkNotNullFromComponent(component.module.getSettingsPermissionsService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviderMap(
        ) {
      // Only BrireVanViewModel is registered; the raw cast widens the provider to the ViewModel
      // map value type.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(BrireVanViewModel.class, (javax.inject.Provider) viewModelProvider);
    }

    private ViewModelFactory createViewModelFactory() {
      // A new ViewModelFactory is created on every fragment injection, wrapping a map whose only
      // key is BrireVanViewModel.
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Reads getRentalRepository on every get with no caching; the three providers below follow the
   * same pattern.
   */
  private static final class DomainProvider implements javax.inject.Provider<RentalRepository> {
    private final AppComponent module;

    DomainProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public RentalRepository get() {
      // Returns the app component's location provider, passed through
      // Preconditions.checkNotNullFromComponent, typed as a rental repository.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getRentalRepository());
    }
  }

  /**
   * Supplies SystemService as the second argument to BrireVanViewModelFactory.create.
   */
  private static final class RepositoryProvider implements javax.inject.Provider<SystemService> {
    private final AppComponent module;

    RepositoryProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public SystemService get() {
      // Returns the ticket repository, passed through Preconditions.checkNotNullFromComponent,
      // typed as a system service.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getSystemService());
    }
  }

  /**
   * Supplies ResourceService as the third view-model argument; injectFragment also reads the same
   * getter directly when it sets the fragment's ResourceService field.
   */
  private static final class SettingsProvider implements javax.inject.Provider<ResourceService> {
    private final AppComponent module;

    SettingsProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public ResourceService get() {
      // Returns the ticket service, passed through Preconditions.checkNotNullFromComponent, typed
      // as a resource service.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getResourceService());
    }
  }

  /**
   * Supplies TravelTextFormatter from getFormatter as the fourth argument to
   * BrireVanViewModelFactory.create.
   */
  private static final class MapStyleProvider implements javax.inject.Provider<TravelTextFormatter> {
    private final AppComponent module;

    MapStyleProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public TravelTextFormatter get() {
      // Returns the app component's formatter, passed through
      // Preconditions.checkNotNullFromComponent.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getFormatter());
    }
  }
}
