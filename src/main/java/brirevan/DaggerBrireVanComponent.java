package brirevan;

import androidx.lifecycle.ViewModel;

import app.core.RentalRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.d_2;

import app.di2.AppComponent;

import app.formatting.TravelTextFormatter;

import injection.ViewModelInjector;

import java.util.Collections;
import java.util.Map;

import app.model.ViewModelFactory;

import nl.dralara.planner_map.ui.BrireVanFragment;
import nl.dralara.planner_map.ui.BrireVanFragmentInjector;
import nl.dralara.planner_map.ui.BrireVanViewModel;
import nl.dralara.planner_map.ui.PlannerPresenterFactory;

import service.ResourceService;
import service.SystemService;

import app.snackbar.AccountFragmentMembers;

import subcomponent.PlannerMapFragmentSubcomponent;

public final class DaggerBrireVanComponent implements BrireVanComponent {
  private final AppComponent module;

  /**
   * Captured so anonymous providers built in initialize can reach this component.
   */
  private final DaggerBrireVanComponent self = this;

  private d9.a_2<RentalRepository> domainProvider;

  private d9.a_2<SystemService> repositoryProvider;

  private d9.a_2<ResourceService> settingsProvider;

  private d9.a_2<TravelTextFormatter> mapStyleProvider;

  private d9.a_2<PlannerMapFragmentSubcomponent.Factory> subcomponentFactoryProvider;

  private DaggerBrireVanComponent(AppComponent module) {
    this.module = module;
    initialize(module);

  }

  /**
   * Rebuilt on every injection; only BrireVanFragment has a factory and no string keys are
   * registered.
   */
  private DispatchingAndroidInjector<Object> createInjector() {
    return d_2.<Object>a(fragmentInjectorFactories(), Collections.<String, d9.a_2<AndroidInjector.Factory<?>>>emptyMap());
  }

  public static BrireVanComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent module) {
    // Each get makes a new subcomponent factory bound to this component.
    this.subcomponentFactoryProvider = new d9.a_2<PlannerMapFragmentSubcomponent.Factory>() {
      @Override
      public PlannerMapFragmentSubcomponent.Factory get() {
        return new BrireVanFragmentSubcomponentFactory(self);
      }
    };
    // These providers must be set before any subcomponent is created, since subcomponents read
    // them when initialized.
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
    // Hands the target a dispatching injector so fragments it hosts can be injected later.
    ViewModelInjector.injectViewModels(target, createInjector());
    return target;
  }

  private Map<Class<?>, d9.a_2<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
    // Raw cast is needed because the map value type is the wildcard factory provider, not the
    // subcomponent factory.
    return Collections.<Class<?>, d9.a_2<AndroidInjector.Factory<?>>>singletonMap(BrireVanFragment.class, (d9.a_2) subcomponentFactoryProvider);
  }

  private static final class ComponentBuilder implements BrireVanComponent.Builder {
    @Override
    public BrireVanComponent build(AppComponent appComponent) {
      // Rejects a null app component before the component is built.
      w8.f_2.b(appComponent);
      return new DaggerBrireVanComponent(appComponent);
    }
  }

  private static final class BrireVanFragmentSubcomponentFactory implements PlannerMapFragmentSubcomponent.Factory {
    private final DaggerBrireVanComponent component;

    private BrireVanFragmentSubcomponentFactory(DaggerBrireVanComponent component) {
      this.component = component;
    }

    @Override
    public PlannerMapFragmentSubcomponent create(BrireVanFragment instance) {
      // A null fragment is rejected before a subcomponent is made.
      w8.f_2.b(instance);
      return new BrireVanFragmentSubcomponentImpl(component, instance);
    }
  }

  private static final class BrireVanFragmentSubcomponentImpl implements PlannerMapFragmentSubcomponent {
    private final DaggerBrireVanComponent component;

    private d9.a_2<BrireVanViewModel> viewModelProvider;

    private BrireVanFragmentSubcomponentImpl(DaggerBrireVanComponent component,
        BrireVanFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final BrireVanFragment fragment) {
      // Built per subcomponent, so each fragment gets its own view model provider wired to the
      // parent's providers.
      this.viewModelProvider = PlannerPresenterFactory.create(component.domainProvider, component.repositoryProvider, component.settingsProvider, component.mapStyleProvider);
    }

    @Override
    public void inject(BrireVanFragment fragment) {
      injectFragment(fragment);
    }

    private BrireVanFragment injectFragment(BrireVanFragment instance) {
      // Each injection creates a new view model factory over this subcomponent's provider map.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      // Every value read from the app component passes through w8.f_2.e before it is set on the
      // fragment.
      AccountFragmentMembers.injectTicketStore(instance, w8.f_2.e(component.module.getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(instance, w8.f_2.e(component.module.getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, w8.f_2.e(component.module.getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, w8.f_2.e(component.module.getActivityRegistry()));
      BrireVanFragmentInjector.injectSearchState(instance, w8.f_2.e(component.module.getPermissionChecker()));
      BrireVanFragmentInjector.injectMapRouter(instance, w8.f_2.e(component.module.getTicketService()));
      BrireVanFragmentInjector.injectMapViewModel(instance, w8.f_2.e(component.module.getTimeLineService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> viewModelProviderMap(
        ) {
      // Only BrireVanViewModel is registered; the raw cast widens the provider to the ViewModel
      // map value type.
      return Collections.<Class<? extends ViewModel>, d9.a_2<ViewModel>>singletonMap(BrireVanViewModel.class, (d9.a_2) viewModelProvider);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  private static final class DomainProvider implements d9.a_2<RentalRepository> {
    private final AppComponent module;

    DomainProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public RentalRepository get() {
      // Returns the app component's location provider, passed through w8.f_2.e, typed as a rental
      // repository.
      return w8.f_2.e(module.getLocationProvider());
    }
  }

  private static final class RepositoryProvider implements d9.a_2<SystemService> {
    private final AppComponent module;

    RepositoryProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public SystemService get() {
      // Returns the ticket repository, passed through w8.f_2.e, typed as a system service.
      return w8.f_2.e(module.getTicketRepository());
    }
  }

  private static final class SettingsProvider implements d9.a_2<ResourceService> {
    private final AppComponent module;

    SettingsProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public ResourceService get() {
      // Returns the ticket service, passed through w8.f_2.e, typed as a resource service.
      return w8.f_2.e(module.getTicketService());
    }
  }

  private static final class MapStyleProvider implements d9.a_2<TravelTextFormatter> {
    private final AppComponent module;

    MapStyleProvider(AppComponent module) {
      this.module = module;
    }

    @Override
    public TravelTextFormatter get() {
      // Returns the app component's formatter, passed through w8.f_2.e.
      return w8.f_2.e(module.getFormatter());
    }
  }
}
