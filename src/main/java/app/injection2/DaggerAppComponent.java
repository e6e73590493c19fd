/*
 * Connects the disturbance and calamity screens to their view models and shared services.
 * Construction goes through factory().create, which rejects a null core component and runs
 * initialize; initialize sets the API, repository, service and view-model providers and the five
 * fragment-factory providers, so it finishes before any injection. inject(AppInjector) hands out a
 * dispatching injector; when a fragment is later injected, its class selects a provider, which
 * yields a FragmentSubcomponentFactory, then a FragmentSubcomponentImpl, whose inject fills the
 * fragment's members from this component. Each fragment's ViewModelFactory is built over the same
 * five view-model providers.
 */
package app.injection2;

import androidx.lifecycle.ViewModel;

import app.calamity.CalamityDetailViewModel;
import app.calamity.CalamityViewModel;
import app.calamity.CalamityDetailViewModelFactory;
import app.calamity.CalamityViewModelFactory;
import app.core.AnalyticsTracker;
import app.core.CalamityRepository;
import app.core.SelmemexService;
import app.model.ViewModelFactory;
import app.snackbar.AccountFragmentMembers;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import disturbances.DisturbanceRepositoryFactory;
import disturbances.DisturbanceRepository;
import disturbances.api.DisturbanceApiService;

import injection.ViewModelInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.dralara.disturbances.ui.calamity.CalamityDetailFragment;
import nl.dralara.disturbances.ui.disturbancedetail.DisturbanceDetailFactory;
import nl.dralara.disturbances.ui.disturbancedetail.DisturbanceDetailFragment;
import nl.dralara.disturbances.ui.disturbancedetail.DisturbanceDetailViewModel;
import nl.dralara.disturbances.ui.disturbances.DisturbancesFragment;
import nl.dralara.disturbances.ui.disturbances.DisturbancesPagerFragment;
import nl.dralara.disturbances.ui.disturbances.DisturbancesSearchViewModelFactory;
import nl.dralara.disturbances.ui.disturbances.DisturbancesSearchFragment;
import nl.dralara.disturbances.ui.disturbances.DisturbancesSearchViewModel;
import nl.dralara.disturbances.ui.disturbances.DisturbancesViewModel;
import nl.dralara.disturbances.ui.disturbances.DisturbancesViewModelFactory;

import resources.ResourceService;

/**
 * The disturbances module's component, built on the app component (CoreComponent). It injects the
 * module's AppInjector with a dispatching injector over the five fragments of the module. The
 * disturbance API is created once per component from the app's Retrofit; every other service is
 * read from the app component on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Created lazily: DoubleCheck calls the inner provider on the first get() only, and the
  // repository provider reads the API through this field.
  private Provider<DisturbanceApiService> disturbanceApiProvider;

  // Its factory receives the cached API provider, not the uncached DisturbanceApiProvider.
  private Provider<DisturbanceRepository> disturbanceRepositoryProvider;

  private Provider<SelmemexService.ConsentChecker> consentStateProvider;

  private Provider<AnalyticsTracker> analyticsServiceProvider;

  // The calamity repository and resource service feed only CalamityViewModel among the view models
  // here.
  private Provider<CalamityRepository> calamityRepositoryProvider;

  private Provider<ResourceService> resourceServiceProvider;

  // Set once in initialize and shared by every ViewModelFactory built by viewModelFactory().
  private Provider<DisturbancesViewModel> disturbancesViewModelProvider;

  private Provider<DisturbancesSearchViewModel> disturbancesSearchViewModelProvider;

  private Provider<DisturbanceDetailViewModel> disturbanceDetailViewModelProvider;

  private Provider<CalamityViewModel> calamityViewModelProvider;

  private Provider<CalamityDetailViewModel> calamityDetailViewModelProvider;

  // Five separate SubcomponentFactoryProvider instances of one class; each map key gets its own,
  // and all of them yield the same kind of factory.
  private Provider<FragmentSubcomponent.Factory> pagerFragmentFactory;

  private Provider<FragmentSubcomponent.Factory> disturbancesFragmentFactory;

  private Provider<FragmentSubcomponent.Factory> searchFragmentFactory;

  private Provider<FragmentSubcomponent.Factory> detailFragmentFactory;

  private Provider<FragmentSubcomponent.Factory> calamityDetailFragmentFactory;

  // Passed to the providers built in initialize so they reach this component's view-model factory
  // and core component.
  private final DaggerAppComponent self = this;

  // Read directly by FragmentSubcomponentImpl for the fragment members; the service providers
  // receive the same component through their constructors.
  private final app.di2.AppComponent coreComponent;

  // Private: instances come only from Factory.create, after its null check.
  private DaggerAppComponent(app.di2.AppComponent coreComponent) {
    this.coreComponent = coreComponent;

    initialize(coreComponent);
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    // Built per inject call; the empty second map leaves the five class keys as the only dispatch
    // targets.
    return DispatchingAndroidInjector_Factory.newInstance(
        androidInjectorMap(), Collections.emptyMap());
  }

  private void initialize(final app.di2.AppComponent coreComponent) {
    this.pagerFragmentFactory = new SubcomponentFactoryProvider(self);
    this.disturbancesFragmentFactory = new SubcomponentFactoryProvider(self);
    this.searchFragmentFactory = new SubcomponentFactoryProvider(self);
    this.detailFragmentFactory = new SubcomponentFactoryProvider(self);
    this.calamityDetailFragmentFactory = new SubcomponentFactoryProvider(self);

    // One API instance for the component, as a module's scoped binding would give.
    this.disturbanceApiProvider = DoubleCheck.provider(new DisturbanceApiProvider(coreComponent));
    // Uses the field set just above; each create call here receives the field's value at that
    // moment, so reordering these assignments would pass a null provider.
    this.disturbanceRepositoryProvider = DisturbanceRepositoryFactory.create(disturbanceApiProvider);
    this.consentStateProvider = new ConsentStateProvider(coreComponent);
    this.analyticsServiceProvider = new AnalyticsServiceProvider(coreComponent);
    this.calamityRepositoryProvider = new CalamityRepositoryProvider(coreComponent);
    this.resourceServiceProvider = new ResourceServiceProvider(coreComponent);

    // Both list view models take the same three providers, so they share the cached-API repository
    // provider, the consent checker and the analytics lookups.
    this.disturbancesViewModelProvider = DisturbancesViewModelFactory.create(
        disturbanceRepositoryProvider, consentStateProvider, analyticsServiceProvider);
    this.disturbancesSearchViewModelProvider = DisturbancesSearchViewModelFactory.create(
        disturbanceRepositoryProvider, consentStateProvider, analyticsServiceProvider);
    this.disturbanceDetailViewModelProvider = DisturbanceDetailFactory.create(
        disturbanceRepositoryProvider);
    this.calamityViewModelProvider = CalamityViewModelFactory.create(calamityRepositoryProvider,
        resourceServiceProvider);
    // Takes no providers, so nothing from this component flows into CalamityDetailViewModel
    // through it.
    this.calamityDetailViewModelProvider = CalamityDetailViewModelFactory.create();
  }

  @Override
  public void inject(AppInjector appInjector) {
    injectAppInjector(appInjector);
  }

  private AppInjector injectAppInjector(AppInjector instance) {
    // Each injected AppInjector receives its own dispatching injector, though all of them share
    // this component's providers.
    ViewModelInjector.inject(instance, createDispatchingInjector());
    return instance;
  }

  /**
   * One entry per fragment of the module. A fragment missing here gets no injector from this
   * component.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorMap() {
    // The expected size 5 matches the five entries. The raw casts fit the typed factory providers
    // into the wildcard value type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(DisturbancesPagerFragment.class, (Provider) pagerFragmentFactory)
        .put(DisturbancesFragment.class, (Provider) disturbancesFragmentFactory)
        .put(DisturbancesSearchFragment.class, (Provider) searchFragmentFactory)
        .put(DisturbanceDetailFragment.class, (Provider) detailFragmentFactory)
        .put(CalamityDetailFragment.class, (Provider) calamityDetailFragmentFactory)
        .build();
  }

  // Rebuilt on every call from the same five providers, so map instances differ but the providers
  // they hold do not.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
        .put(DisturbancesViewModel.class, (Provider) disturbancesViewModelProvider)
        .put(DisturbancesSearchViewModel.class, (Provider) disturbancesSearchViewModelProvider)
        .put(DisturbanceDetailViewModel.class, (Provider) disturbanceDetailViewModelProvider)
        .put(CalamityViewModel.class, (Provider) calamityViewModelProvider)
        .put(CalamityDetailViewModel.class, (Provider) calamityDetailViewModelProvider)
        .build();
  }

  // Called once per fragment injection, so each fragment holds its own ViewModelFactory.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * The module's fragments declare no injected fields of their own, so one subcomponent form
   * serves all of them: it fills the DralaRaFragment fields.
   */
  interface FragmentSubcomponent extends AndroidInjector<nl.dralara.ui.util.DralaRaFragment<?>> {
    /**
     * The factory's create takes any DralaRaFragment, so one factory type covers all five fragment
     * classes.
     */
    interface Factory extends AndroidInjector.Factory<nl.dralara.ui.util.DralaRaFragment<?>> {}
  }

  // Keeps only the parent; everything it injects is read from the parent at inject time.
  private static final class FragmentSubcomponentImpl implements FragmentSubcomponent {
    private final DaggerAppComponent parent;

    private FragmentSubcomponentImpl(DaggerAppComponent parent) {
      this.parent = parent;
    }

    @Override
    public void inject(nl.dralara.ui.util.DralaRaFragment<?> fragment) {
      // Each accessor result goes through checkNotNullFromComponent, so a null from the core
      // component throws during injection instead of leaving a null field.
      AccountFragmentMembers.injectViewModelFactory(fragment, parent.viewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getConsentService()));
    }
  }

  // Ignores the fragment beyond the null check: the resulting subcomponent injects any
  // DralaRaFragment the same way.
  private static final class FragmentSubcomponentFactory implements FragmentSubcomponent.Factory {
    private final DaggerAppComponent parent;

    private FragmentSubcomponentFactory(DaggerAppComponent parent) {
      this.parent = parent;
    }

    @Override
    public FragmentSubcomponent create(nl.dralara.ui.util.DralaRaFragment<?> fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponentImpl(parent);
    }
  }

  /**
   * Not cached: every lookup of a fragment injector gets a fresh subcomponent factory.
   */
  private static final class SubcomponentFactoryProvider implements Provider<FragmentSubcomponent.Factory> {
    private final DaggerAppComponent parent;

    SubcomponentFactoryProvider(DaggerAppComponent parent) {
      this.parent = parent;
    }

    @Override
    public FragmentSubcomponent.Factory get() {
      return new FragmentSubcomponentFactory(parent);
    }
  }

  // Asks Retrofit to implement DisturbanceApiService on every get(); only the DoubleCheck wrapper
  // in initialize keeps this to one call.
  private static final class DisturbanceApiProvider implements Provider<DisturbanceApiService> {
    private final app.di2.AppComponent api;

    DisturbanceApiProvider(app.di2.AppComponent api) {
      this.api = api;
    }

    @Override
    public DisturbanceApiService get() {
      // A null Retrofit from the core component throws here, before create is reached.
      return Preconditions.checkNotNullFromComponent(api.getRetrofit()).create(DisturbanceApiService.class);
    }
  }

  // Each of these small providers forwards one core-component accessor per get(), rejecting null.
  private static final class ConsentStateProvider implements Provider<SelmemexService.ConsentChecker> {
    private final app.di2.AppComponent config;

    ConsentStateProvider(app.di2.AppComponent config) {
      this.config = config;
    }

    @Override
    public SelmemexService.ConsentChecker get() {
      return Preconditions.checkNotNullFromComponent(config.getConsentStateProvider());
    }
  }

  private static final class AnalyticsServiceProvider implements Provider<AnalyticsTracker> {
    private final app.di2.AppComponent analytics;

    AnalyticsServiceProvider(app.di2.AppComponent analytics) {
      this.analytics = analytics;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(analytics.getAnalyticsTracker());
    }
  }

  /**
   * getCalamityRepository() is the app component's CalamityRepository accessor.
   */
  private static final class CalamityRepositoryProvider implements Provider<CalamityRepository> {
    private final app.di2.AppComponent repository;

    CalamityRepositoryProvider(app.di2.AppComponent repository) {
      this.repository = repository;
    }

    @Override
    public CalamityRepository get() {
      return Preconditions.checkNotNullFromComponent(repository.getCalamityRepository());
    }
  }

  /**
   * getResourceService() is the app component's ResourceService accessor.
   */
  private static final class ResourceServiceProvider implements Provider<ResourceService> {
    private final app.di2.AppComponent resources;

    ResourceServiceProvider(app.di2.AppComponent resources) {
      this.resources = resources;
    }

    @Override
    public ResourceService get() {
      return Preconditions.checkNotNullFromComponent(resources.getResourceService());
    }
  }

  // Null check first, so a missing core component fails at creation instead of at the first
  // provider call.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(app.di2.AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerAppComponent(appComponent);
    }
  }
}
