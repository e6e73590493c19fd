/*
 * Builds fragment-level dependency injection on top of an AppComponent, whose getters supply every
 * service instance used here. The top-level component holds one Provider per app-level service,
 * each wrapping one AppComponent getter with a null check. It also holds one Provider per fragment
 * subcomponent builder, and these are keyed by fragment class in a map handed to a
 * DispatchingAndroidInjector, which inject(DetailScreenState) passes to ViewModelInjector. A
 * builder's create(fragment) makes a subcomponent that builds its own view-model providers from
 * the parent's shared providers. On inject, that subcomponent sets the fragment's ViewModelFactory
 * and service members read straight from AppComponent. From outside, the only way to construct the
 * component is factory().create(appComponent), and the constructor runs initialize before the
 * component is returned.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import app.core.AnalyticsTracker;
import app.core.DirectionsService;
import app.core.JourneyPriceLoader;
import app.core.JourneyService;
import app.core.JourneyTextFormatter;
import app.core.SelmemexService;
import app.core.RentalRepository;
import app.di2.AppComponent;
import app.formatting.TravelTextFormatter;
import app.model.ViewModelFactory;
import app.snackbar.AccountFragmentMembers;
import app.feature.BuildConfig;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import fenvinia.FenviNiaDetailInjector;
import fenvinia.FenviNiaDetailViewModel;
import fenvinia.FenviNiaDetailViewModelFactory;
import injection.DetailInjector;
import injection.LegFragmentInjector;
import injection.LegPageFragment;
import injection.LegViewModelFactory;
import injection.ViewModelInjector;
import javax.inject.Provider;
import journey.rental.RentalFacilityMembers;
import journey.rental.RentalFacilityViewModel;
import journey.rental.RentalFacilityViewModelFactory;
import nl.dralara.journey.ui.detail.DetailFragment;
import nl.dralara.journey.ui.detail.DetailMembersInjector;
import nl.dralara.journey.ui.detail.DetailPagerFragment;
import nl.dralara.journey.ui.detail.JourneyDetailViewModelFactory;
import nl.dralara.journey.ui.detail.DetailViewModelFactory;
import nl.dralara.journey.ui.detail.DetailViewModel;
import nl.dralara.journey.ui.detail.JourneyDetailViewModel;
import nl.dralara.journey.ui.fenvinia.FenviNiaDetailFragment;
import nl.dralara.journey.ui.leg.LegFragment;
import nl.dralara.journey.ui.leg.LegViewModel;
import nl.dralara.journey.ui.price.PriceDetailFragment;
import nl.dralara.journey.ui.price.PriceViewModelFactory;
import nl.dralara.journey.ui.price.PriceViewModel;
import nl.dralara.journey.ui.rental.RentalFragment;
import nl.dralara.journey.ui.rental_old.RentalOldFragment;
import nl.dralara.services.RalvoLorService;
import rental.RentalFragmentMembers;
import rental.RentalViewModel;
import rental.RentalViewModelFactory;
import resources.ErrorFormatterService;
import resources.ResourceService;
import subcomponent.DetailPagerSubcomponent;
import subcomponent.DetailSubcomponent;
import subcomponent.FlexOvDetailSubcomponent;
import subcomponent.LegPageSubcomponent;
import subcomponent.LegSubcomponent;
import subcomponent.PriceDetailSubcomponent;
import subcomponent.RentalOldSubcomponent;
import subcomponent.RentalSubcomponent;

/**
 * The suppressions cover the raw (Provider) casts used when typed providers are put into maps
 * whose value type is Provider<AndroidInjector.Factory<?>> or Provider<ViewModel>. Java generics
 * are invariant, so a Provider<DetailSubcomponent.Builder> cannot be stored there without going
 * through the raw type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  // Each of the eight builder providers returns a new builder on every get(). They become the
  // values of the injector map, so the class of the fragment being injected decides which builder
  // is created. This one is keyed by DetailFragment.
  private Provider<DetailSubcomponent.Builder> detailBuilderProvider;

  // Keyed by DetailPagerFragment in the injector map; its get() returns a new DetailPagerBuilder
  // bound to this component.
  private Provider<DetailPagerSubcomponent.Builder> detailPagerBuilderProvider;

  // Typed as FlexOvDetailSubcomponent.Builder, but its get() returns a FenviNiaDetailBuilder, and
  // the map keys it by FenviNiaDetailFragment.
  private Provider<FlexOvDetailSubcomponent.Builder> fenviNiaDetailBuilderProvider;

  // Keyed by LegFragment; each get() returns a LegBuilder whose create produces a
  // LegSubcomponentImpl.
  private Provider<LegSubcomponent.Builder> legBuilderProvider;

  // Keyed by LegPageFragment; each get() returns a LegPageBuilder.
  private Provider<LegPageSubcomponent.Builder> legPageBuilderProvider;

  // Keyed by PriceDetailFragment; each get() returns a PriceDetailBuilder.
  private Provider<PriceDetailSubcomponent.Builder> priceDetailBuilderProvider;

  // Keyed by RentalFragment; each get() returns a RentalBuilder.
  private Provider<RentalSubcomponent.Builder> rentalBuilderProvider;

  // Keyed by RentalOldFragment; each get() returns a RentalOldBuilder.
  private Provider<RentalOldSubcomponent.Builder> rentalOldBuilderProvider;

  // The app-level providers from here down are shared by every subcomponent's view-model
  // factories. Each wraps one AppComponent getter and calls it again on every get(), with no
  // caching, so whether repeated calls give the same instance depends on AppComponent. This one
  // yields ResourceService through getResourceService().
  private Provider<ResourceService> sessionRepositoryProvider;

  // Yields JourneyService through getJourneyService(); JourneyDetailViewModel and LegViewModel
  // factories take it.
  private Provider<JourneyService> clientProvider;

  // Yields RalvoLorService through getRalvoLorService(); among the view-model factories here, only
  // JourneyDetailViewModelFactory receives it.
  private Provider<RalvoLorService> serviceProvider;

  // Yields TravelTextFormatter through getFormatter(). Five of the six view-model factories take
  // it; FenviNiaDetailViewModelFactory is the exception.
  private Provider<TravelTextFormatter> analyticsProvider;

  // Yields DirectionsService through getDirectionsService(); the JourneyDetail and Leg view-model
  // factories receive it.
  private Provider<DirectionsService> ticketProvider;

  // Yields JourneyTextFormatter through getSpannableService(); the JourneyDetail and FenviNia
  // view-model factories receive it.
  private Provider<JourneyTextFormatter> userSessionProvider;

  // Yields ErrorFormatterService through getErrorFormatterService(); only
  // JourneyDetailViewModelFactory receives it.
  private Provider<ErrorFormatterService> errorFormatterServiceProvider;

  // Yields SelmemexService.ConsentChecker through getConsentStateProvider(); only
  // JourneyDetailViewModelFactory receives it.
  private Provider<SelmemexService.ConsentChecker> settingsProvider;

  // Yields AnalyticsTracker through getAnalyticsTracker(). Among the view-model factories, only
  // JourneyDetailViewModelFactory takes it; fragment members fetch the tracker from AppComponent
  // directly.
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Yields RentalRepository through getRentalRepository(); the JourneyDetail, FenviNia and Rental
  // view-model factories receive it.
  private Provider<RentalRepository> rentalRepositoryProvider;

  // Yields BuildConfig through getBuildConfig(); only JourneyDetailViewModelFactory receives it,
  // as its last argument.
  private Provider<BuildConfig> buildConfigProvider;

  // Yields JourneyPriceLoader through getJourneyPriceLoader(); only PriceViewModelFactory receives
  // it.
  private Provider<JourneyPriceLoader> journeyPriceLoaderProvider;

  // Alias of this, captured by the anonymous Provider classes in initialize. Inside those classes
  // this would mean the anonymous provider itself, so self is what lets each builder point back at
  // this component, its provider fields and appComponent.
  private final DaggerFragmentComponent self = this;

  // Lets subcomponents call AppComponent getters directly when setting fragment members, instead
  // of going through the provider fields above.
  private final AppComponent appComponent;

  // The constructor is private, so the only caller is ComponentFactory.create, which has already
  // rejected a null appComponent.
  private DaggerFragmentComponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // Every provider field is null until initialize returns. No get() can run earlier, because the
    // component is not handed to any caller before the constructor finishes.
    initialize(appComponent);
  }

  // Builds a new class-keyed map and a new DispatchingAndroidInjector on every call, so each
  // inject(DetailScreenState) gets its own injector object while the builder providers inside are
  // shared.
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Object> createAndroidInjector() {
    // The second argument is the map keyed by class-name strings. It is empty here, so the
    // injector finds builders only through the class-keyed map from createInjectorMap.
    return DispatchingAndroidInjector_Factory.newInstance(

            createInjectorMap()

        ,Collections.emptyMap()

        );
  }

  // Returns a new stateless ComponentFactory on each call. Every create on it yields an
  // independent component with its own set of provider fields.
  public static FragmentComponent.Factory factory() {
    return new ComponentFactory();
  }

  // Stores providers only and calls none of them, so the order of the two groups below does not
  // matter. No AppComponent getter runs and no subcomponent exists until something asks a provider
  // for a value.
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent) {
    // Anonymous classes are used because each builder needs the enclosing component; the shared
    // self reference is what they pass on.
    this.detailBuilderProvider = new Provider<DetailSubcomponent.Builder>() {
      @Override
      public DetailSubcomponent.Builder get() {
        // A new builder for each get(), so builders are never reused across injections.
        return new DetailBuilder(self);
      }
    };
    // Same pattern as the DetailFragment provider: a fresh DetailPagerBuilder bound to self on
    // every get().
    this.detailPagerBuilderProvider = new Provider<DetailPagerSubcomponent.Builder>() {
      @Override
      public DetailPagerSubcomponent.Builder get() {
        return new DetailPagerBuilder(self);
      }
    };
    // Declared as a FlexOvDetailSubcomponent.Builder provider, but the object it returns is a
    // FenviNiaDetailBuilder.
    this.fenviNiaDetailBuilderProvider = new Provider<FlexOvDetailSubcomponent.Builder>() {
      @Override
      public FlexOvDetailSubcomponent.Builder get() {
        return new FenviNiaDetailBuilder(self);
      }
    };
    this.legBuilderProvider = new Provider<LegSubcomponent.Builder>() {
      @Override
      public LegSubcomponent.Builder get() {
        return new LegBuilder(self);
      }
    };
    this.legPageBuilderProvider = new Provider<LegPageSubcomponent.Builder>() {
      @Override
      public LegPageSubcomponent.Builder get() {
        return new LegPageBuilder(self);
      }
    };
    this.priceDetailBuilderProvider = new Provider<PriceDetailSubcomponent.Builder>() {
      @Override
      public PriceDetailSubcomponent.Builder get() {
        return new PriceDetailBuilder(self);
      }
    };
    this.rentalBuilderProvider = new Provider<RentalSubcomponent.Builder>() {
      @Override
      public RentalSubcomponent.Builder get() {
        return new RentalBuilder(self);
      }
    };
    this.rentalOldBuilderProvider = new Provider<RentalOldSubcomponent.Builder>() {
      @Override
      public RentalOldSubcomponent.Builder get() {
        return new RentalOldBuilder(self);
      }
    };
    // Every app-level provider wraps the same appComponent reference that the constructor also
    // stores in the field.
    this.sessionRepositoryProvider = new SessionRepositoryProvider(appComponent);
    this.clientProvider = new ClientProvider(appComponent);
    this.serviceProvider = new ServiceProvider(appComponent);
    this.analyticsProvider = new AnalyticsProvider(appComponent);
    this.ticketProvider = new TicketProvider(appComponent);
    this.userSessionProvider = new UserSessionProvider(appComponent);
    this.errorFormatterServiceProvider = new ErrorFormatterServiceProvider(appComponent);
    this.settingsProvider = new SettingsProvider(appComponent);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
    this.rentalRepositoryProvider = new RentalRepositoryProvider(appComponent);
    this.buildConfigProvider = new BuildConfigProvider(appComponent);
    this.journeyPriceLoaderProvider = new JourneyPriceLoaderProvider(appComponent);
  }

  // Passes the target and a freshly built dispatching injector to ViewModelInjector, then returns
  // the same instance. The only caller, inject, ignores that return value.
  private DetailScreenState injectDetailScreenState(DetailScreenState instance) {
    ViewModelInjector.inject(instance, createAndroidInjector());
    return instance;
  }

  // The capacity hint 8 equals the number of put calls that follow. Each key is a fragment class,
  // and each value is the provider that creates that fragment's builder.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
    // For example, when the dispatching injector is asked to inject a LegFragment, it finds
    // LegFragment.class, calls legBuilderProvider.get() for a new LegBuilder, and create(fragment)
    // yields a LegSubcomponentImpl. That subcomponent then sets eight members: one
    // ViewModelFactory, four common services and three LegFragmentInjector members. A fragment
    // class with no entry here cannot be injected through this injector.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(DetailFragment.class, (Provider) detailBuilderProvider)
        .put(DetailPagerFragment.class, (Provider) detailPagerBuilderProvider)
        .put(FenviNiaDetailFragment.class, (Provider) fenviNiaDetailBuilderProvider)
        .put(LegFragment.class, (Provider) legBuilderProvider)
        .put(LegPageFragment.class, (Provider) legPageBuilderProvider)
        .put(PriceDetailFragment.class, (Provider) priceDetailBuilderProvider)
        .put(RentalFragment.class, (Provider) rentalBuilderProvider)
        .put(RentalOldFragment.class, (Provider) rentalOldBuilderProvider)
        .build();
  }

  // This is the only inject method on the top-level component. Fragments are injected by the
  // subcomponents that the dispatching injector creates, not by this class.
  @Override
  public void inject(DetailScreenState detailScreenState) {
    // Each call rebuilds the injector map and the dispatching injector before handing them to
    // ViewModelInjector.
    injectDetailScreenState(detailScreenState);
  }

  // Static nested class, so it holds only the AppComponent and not this component. The same shape
  // repeats for the eleven providers below, each with a different getter.
  private static final class SessionRepositoryProvider implements Provider<ResourceService> {
    private final AppComponent appComponent;

    SessionRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceService get() {
      // checkNotNullFromComponent throws a NullPointerException when getResourceService() returns
      // null. A null from AppComponent therefore fails at the first get() rather than reaching a
      // view model.
      return Preconditions.checkNotNullFromComponent(appComponent.getResourceService());
    }
  }

  // Wraps getJourneyService(); a null result throws NullPointerException at get() time, not at
  // construction.
  private static final class ClientProvider implements Provider<JourneyService> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JourneyService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getJourneyService());
    }
  }

  // Wraps getRalvoLorService(); the getter runs on every get(), since nothing is cached.
  private static final class ServiceProvider implements Provider<RalvoLorService> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RalvoLorService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRalvoLorService());
    }
  }

  // Wraps getFormatter(), whose result type is TravelTextFormatter; a null result throws
  // NullPointerException from get().
  private static final class AnalyticsProvider implements Provider<TravelTextFormatter> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravelTextFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFormatter());
    }
  }

  // Wraps getDirectionsService(); a null result throws NullPointerException from get().
  private static final class TicketProvider implements Provider<DirectionsService> {
    private final AppComponent appComponent;

    TicketProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectionsService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDirectionsService());
    }
  }

  // Wraps getSpannableService(), whose result type is JourneyTextFormatter; a null result throws
  // NullPointerException from get().
  private static final class UserSessionProvider implements Provider<JourneyTextFormatter> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JourneyTextFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSpannableService());
    }
  }

  // Wraps getErrorFormatterService(); a null result throws NullPointerException from get().
  private static final class ErrorFormatterServiceProvider implements Provider<ErrorFormatterService> {
    private final AppComponent appComponent;

    ErrorFormatterServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ErrorFormatterService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getErrorFormatterService());
    }
  }

  // Wraps getConsentStateProvider(), whose result type is SelmemexService.ConsentChecker; a null
  // result throws NullPointerException from get().
  private static final class SettingsProvider implements Provider<SelmemexService.ConsentChecker> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SelmemexService.ConsentChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getConsentStateProvider());
    }
  }

  // Wraps getAnalyticsTracker(); a null result throws NullPointerException from get().
  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker());
    }
  }

  // Wraps getRentalRepository(); a null result throws NullPointerException from get().
  private static final class RentalRepositoryProvider implements Provider<RentalRepository> {
    private final AppComponent appComponent;

    RentalRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRentalRepository());
    }
  }

  // Wraps getBuildConfig(), whose result type is the feature module's BuildConfig; a null result
  // throws NullPointerException from get().
  private static final class BuildConfigProvider implements Provider<BuildConfig> {
    private final AppComponent appComponent;

    BuildConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuildConfig get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBuildConfig());
    }
  }

  // Wraps getJourneyPriceLoader(); a null result throws NullPointerException from get().
  private static final class JourneyPriceLoaderProvider implements Provider<JourneyPriceLoader> {
    private final AppComponent appComponent;

    JourneyPriceLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public JourneyPriceLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getJourneyPriceLoader());
    }
  }

  // Carries the parent component so the subcomponent it creates can read the parent's shared
  // providers and appComponent. It holds no other state, so one builder could create many
  // subcomponents.
  private static final class DetailBuilder implements DetailSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private DetailBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DetailSubcomponent create(DetailFragment fragment) {
      // A null fragment throws NullPointerException here, before any view-model provider is built.
      Preconditions.checkNotNull(fragment);
      // Every call makes a new subcomponent, so two DetailFragment instances never share
      // view-model provider objects.
      return new DetailSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for DetailPagerFragment; it holds only the parent reference and hands it to each
  // subcomponent it creates.
  private static final class DetailPagerBuilder implements DetailPagerSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private DetailPagerBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DetailPagerSubcomponent create(DetailPagerFragment fragment) {
      // Rejects a null DetailPagerFragment with NullPointerException before building anything.
      Preconditions.checkNotNull(fragment);
      return new DetailPagerSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for FenviNiaDetailFragment, implementing the FlexOvDetailSubcomponent.Builder
  // interface.
  private static final class FenviNiaDetailBuilder implements FlexOvDetailSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private FenviNiaDetailBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FlexOvDetailSubcomponent create(FenviNiaDetailFragment fragment) {
      // Rejects a null FenviNiaDetailFragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FenviNiaDetailSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for LegFragment; it carries the parent reference only.
  private static final class LegBuilder implements LegSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private LegBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LegSubcomponent create(LegFragment fragment) {
      // Rejects a null LegFragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LegSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for LegPageFragment; it carries the parent reference only.
  private static final class LegPageBuilder implements LegPageSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private LegPageBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public LegPageSubcomponent create(LegPageFragment fragment) {
      // Rejects a null LegPageFragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LegPageSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for PriceDetailFragment; it carries the parent reference only.
  private static final class PriceDetailBuilder implements PriceDetailSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private PriceDetailBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public PriceDetailSubcomponent create(PriceDetailFragment fragment) {
      // Rejects a null PriceDetailFragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PriceDetailSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for RentalFragment; it carries the parent reference only.
  private static final class RentalBuilder implements RentalSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private RentalBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RentalSubcomponent create(RentalFragment fragment) {
      // Rejects a null RentalFragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new RentalSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Builder for RentalOldFragment; it carries the parent reference only.
  private static final class RentalOldBuilder implements RentalOldSubcomponent.Builder {
    private final DaggerFragmentComponent parentComponent;

    private RentalOldBuilder(DaggerFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RentalOldSubcomponent create(RentalOldFragment fragment) {
      // Rejects a null RentalOldFragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new RentalOldSubcomponentImpl(parentComponent, fragment);
    }
  }

  // Per-fragment graph for DetailFragment. The constructor builds six view-model providers from
  // the parent's shared app-level providers. inject then sets the fragment's ViewModelFactory and
  // six service members read from AppComponent.
  private static final class DetailSubcomponentImpl implements DetailSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    /**
     * Each of these six provider fields is set once in initialize and then read by every
     * createViewModelMap call. The map's seventh entry has no field here.
     */
    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private DetailSubcomponentImpl(DaggerFragmentComponent parentComponent,
        DetailFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailFragment fragment) {
      // JourneyDetailViewModelFactory.create takes eleven providers by position, and every
      // subcomponent below passes the same eleven in the same order. Only the parent's fields are
      // passed, so all subcomponents draw on the same underlying provider objects.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      // The FenviNia view-model provider draws on the rental repository, ResourceService and
      // JourneyTextFormatter providers.
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      // The leg view-model provider draws on the JourneyService, DirectionsService,
      // TravelTextFormatter and ResourceService providers.
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      // The price view-model provider is the only one built with journeyPriceLoaderProvider.
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      // RentalViewModel and RentalFacilityViewModel both take the TravelTextFormatter and
      // ResourceService providers; only RentalViewModel also gets the rental repository.
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Sets members in a fixed order: the view-model factory, then the four shared
     * AccountFragmentMembers services, then the two DetailMembersInjector members. Each service is
     * fetched from AppComponent at that moment and null-checked. A null getter result therefore
     * throws NullPointerException and leaves the fragment with only the earlier members set.
     */
    private DetailFragment injectDetailFragment2(DetailFragment instance) {
      // A new ViewModelFactory wrapping a new map is built for each injection, so each injected
      // fragment gets its own factory object over the shared providers.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      // injectTheme receives the object returned by getOpenStreetMapService().
      DetailMembersInjector.injectTheme(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getOpenStreetMapService()));
      // getAnalyticsTracker() is called again here for injectPreferences, separately from the call
      // made for injectAnalyticsService.
      DetailMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      return instance;
    }

    /**
     * Capacity 7 matches the seven view-model entries. DetailViewModel is the one entry whose
     * provider is the shared DetailViewModelFactory instance rather than one built in initialize, so
     * it is the same provider object in every subcomponent.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // A lookup of PriceViewModel.class, for example, yields priceViewModelProvider, which was
      // built from sessionRepositoryProvider, journeyPriceLoaderProvider and analyticsProvider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * Every call builds a fresh map, so the providers inside are shared across calls but the map
     * and the factory are not.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Entry point used by the dispatching injector; the returned instance is ignored.
     */
    @Override
    public void inject(DetailFragment fragment) {
      injectDetailFragment2(fragment);
    }
  }

  // Per-fragment graph for DetailPagerFragment. It wires the same six view-model providers and
  // seven-entry map as the DetailFragment graph, but injection stops after the five common
  // members.
  private static final class DetailPagerSubcomponentImpl implements DetailPagerSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    /**
     * The six view-model provider fields here mirror those of DetailSubcomponentImpl and are
     * filled once by initialize.
     */
    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private DetailPagerSubcomponentImpl(DaggerFragmentComponent parentComponent,
        DetailPagerFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailPagerFragment fragment) {
      // Same eleven providers, in the same positions, as in every other subcomponent's
      // JourneyDetailViewModelFactory call.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Only the view-model factory and the four AccountFragmentMembers services are set; no
     * DetailPagerFragment-specific members are injected.
     */
    private DetailPagerFragment injectDetailPagerFragment2(DetailPagerFragment instance) {
      // A new ViewModelFactory is built per injected DetailPagerFragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same keys, same order and same shared DetailViewModelFactory instance as the
      // DetailFragment map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * Builds the map anew on every call, just as in the other subcomponents.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(DetailPagerFragment fragment) {
      injectDetailPagerFragment2(fragment);
    }
  }

  // Same view-model wiring, plus two FenviNiaDetailInjector members.
  private static final class FenviNiaDetailSubcomponentImpl implements FlexOvDetailSubcomponent {
    /**
     * Read only to reach the parent's shared providers and its appComponent; it is the
     * subcomponent's only link back to the parent.
     */
    private final DaggerFragmentComponent parentComponent;

    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private FenviNiaDetailSubcomponentImpl(DaggerFragmentComponent parentComponent,
        FenviNiaDetailFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FenviNiaDetailFragment fragment) {
      // Identical JourneyDetailViewModel wiring to the other subcomponents; the fragment parameter
      // of initialize is not read in this body.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * The FenviNia-specific members take the permission checker and the ticket service from the
     * AppComponent, after the five common ones.
     */
    private FenviNiaDetailFragment injectFenviNiaDetailFragment2(FenviNiaDetailFragment instance) {
      // The five common members come first, so if a later getter returns null, the view-model
      // factory and shared services are already set.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      // injectRoute receives the object returned by getOpenStreetMapService().
      FenviNiaDetailInjector.injectRoute(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getOpenStreetMapService()));
      // ResourceService is fetched straight from AppComponent here, not through the parent's
      // sessionRepositoryProvider, although both call getResourceService().
      FenviNiaDetailInjector.injectFormatter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getResourceService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same seven keys and providers as every other subcomponent's map; only the provider objects
      // built in this subcomponent's initialize differ.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map for each injected FenviNiaDetailFragment.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(FenviNiaDetailFragment fragment) {
      injectFenviNiaDetailFragment2(fragment);
    }
  }

  // Per-fragment graph for LegFragment. It has the same six view-model providers, and after the
  // five common members it adds three LegFragmentInjector members.
  private static final class LegSubcomponentImpl implements LegSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private LegSubcomponentImpl(DaggerFragmentComponent parentComponent,
        LegFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LegFragment fragment) {
      // Same eleven-provider JourneyDetailViewModelFactory wiring as in every other subcomponent.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Eight members in all, set in order; a null from any getter throws NullPointerException and
     * stops the remaining assignments.
     */
    private LegFragment injectLegFragment2(LegFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      // injectPrimary receives the object returned by getOpenStreetMapService().
      LegFragmentInjector.injectPrimary(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getOpenStreetMapService()));
      // injectSecondary receives the object returned by getSettingsPermissionsService(), a getter
      // not wrapped by any provider field in the parent.
      LegFragmentInjector.injectSecondary(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getSettingsPermissionsService()));
      // injectTertiary receives the object returned by getSystemService(), which is also read only
      // here.
      LegFragmentInjector.injectTertiary(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getSystemService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same seven entries as the other maps; the LegViewModel entry is the provider built from
      // the JourneyService, DirectionsService, TravelTextFormatter and ResourceService providers.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map for each injected LegFragment.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(LegFragment fragment) {
      injectLegFragment2(fragment);
    }
  }

  // Per-fragment graph for LegPageFragment. It has the same six view-model providers, and after
  // the five common members it adds three DetailInjector members.
  private static final class LegPageSubcomponentImpl implements LegPageSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private LegPageSubcomponentImpl(DaggerFragmentComponent parentComponent, LegPageFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LegPageFragment fragment) {
      // Same eleven-provider JourneyDetailViewModelFactory wiring as in every other subcomponent.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Eight members are set in order, with the three DetailInjector members last.
     */
    private LegPageFragment injectLegPageFragment2(LegPageFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      // The TravelTextFormatter comes from getFormatter() on AppComponent, the same getter
      // analyticsProvider wraps, but without going through that provider.
      DetailInjector.injectTravelTextFormatter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getFormatter()));
      // injectOpenStreetMapService receives the object returned by getOpenStreetMapService().
      DetailInjector.injectOpenStreetMapService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getOpenStreetMapService()));
      // injectResourceService receives the object returned by getResourceService(), called
      // directly on AppComponent.
      DetailInjector.injectResourceService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getResourceService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same seven entries and order as the other maps.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map for each injected LegPageFragment.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(LegPageFragment fragment) {
      injectLegPageFragment2(fragment);
    }
  }

  // Per-fragment graph for PriceDetailFragment. Its view-model wiring matches the other
  // subcomponents, and it injects only the five common members.
  private static final class PriceDetailSubcomponentImpl implements PriceDetailSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private PriceDetailSubcomponentImpl(DaggerFragmentComponent parentComponent,
        PriceDetailFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PriceDetailFragment fragment) {
      // Same eleven-provider JourneyDetailViewModelFactory wiring as in every other subcomponent.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Only the view-model factory and the four AccountFragmentMembers services are set, five
     * members in all.
     */
    private PriceDetailFragment injectPriceDetailFragment2(PriceDetailFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same seven entries and order as the other maps.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map for each injected PriceDetailFragment.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(PriceDetailFragment fragment) {
      injectPriceDetailFragment2(fragment);
    }
  }

  // Per-fragment graph for RentalFragment. After the five common members it adds two
  // RentalFragmentMembers members.
  private static final class RentalSubcomponentImpl implements RentalSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private RentalSubcomponentImpl(DaggerFragmentComponent parentComponent,
        RentalFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentalFragment fragment) {
      // Same eleven-provider JourneyDetailViewModelFactory wiring as in every other subcomponent.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Seven members are set in order, with the RentalFragmentMembers pair last.
     */
    private RentalFragment injectRentalFragment2(RentalFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      // injectPermissionChecker receives the object returned by getOpenStreetMapService().
      RentalFragmentMembers.injectPermissionChecker(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getOpenStreetMapService()));
      // injectTicketService receives the object returned by getResourceService().
      RentalFragmentMembers.injectTicketService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getResourceService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same seven entries and order as the other maps.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map for each injected RentalFragment.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(RentalFragment fragment) {
      injectRentalFragment2(fragment);
    }
  }

  // Per-fragment graph for RentalOldFragment. After the five common members it adds two members
  // through RentalFacilityMembers rather than RentalFragmentMembers.
  private static final class RentalOldSubcomponentImpl implements RentalOldSubcomponent {
    private final DaggerFragmentComponent parentComponent;

    private Provider<JourneyDetailViewModel> detailViewModelProvider;

    private Provider<FenviNiaDetailViewModel> tripViewModelProvider;

    private Provider<LegViewModel> legViewModelProvider;

    private Provider<PriceViewModel> priceViewModelProvider;

    private Provider<RentalViewModel> vehicleViewModelProvider;

    private Provider<RentalFacilityViewModel> bikeViewModelProvider;

    private RentalOldSubcomponentImpl(DaggerFragmentComponent parentComponent,
        RentalOldFragment fragment) {
      this.parentComponent = parentComponent;

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentalOldFragment fragment) {
      // Same eleven-provider JourneyDetailViewModelFactory wiring as in every other subcomponent.
      this.detailViewModelProvider = JourneyDetailViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.clientProvider, parentComponent.serviceProvider, parentComponent.analyticsProvider, parentComponent.ticketProvider, parentComponent.userSessionProvider, parentComponent.errorFormatterServiceProvider, parentComponent.settingsProvider, parentComponent.analyticsTrackerProvider, parentComponent.rentalRepositoryProvider, parentComponent.buildConfigProvider);
      this.tripViewModelProvider = FenviNiaDetailViewModelFactory.create(parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider, parentComponent.userSessionProvider);
      this.legViewModelProvider = LegViewModelFactory.create(parentComponent.clientProvider, parentComponent.ticketProvider, parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
      this.priceViewModelProvider = PriceViewModelFactory.create(parentComponent.sessionRepositoryProvider, parentComponent.journeyPriceLoaderProvider, parentComponent.analyticsProvider);
      this.vehicleViewModelProvider = RentalViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.rentalRepositoryProvider, parentComponent.sessionRepositoryProvider);
      this.bikeViewModelProvider = RentalFacilityViewModelFactory.create(parentComponent.analyticsProvider, parentComponent.sessionRepositoryProvider);
    }

    /**
     * Seven members are set in order, with the RentalFacilityMembers pair last.
     */
    private RentalOldFragment injectRentalOldFragment2(RentalOldFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getConsentService()));
      // injectPermissionChecker receives the object returned by getOpenStreetMapService(), the
      // same getter the RentalFragment graph uses.
      RentalFacilityMembers.injectPermissionChecker(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getOpenStreetMapService()));
      // injectTicketService receives the object returned by getResourceService().
      RentalFacilityMembers.injectTicketService(instance, Preconditions.checkNotNullFromComponent(parentComponent.appComponent.getResourceService()));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Same seven entries and order as the other maps.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
          .put(JourneyDetailViewModel.class, (Provider) detailViewModelProvider)
          .put(DetailViewModel.class, (Provider) DetailViewModelFactory.getInstance())
          .put(FenviNiaDetailViewModel.class, (Provider) tripViewModelProvider)
          .put(LegViewModel.class, (Provider) legViewModelProvider)
          .put(PriceViewModel.class, (Provider) priceViewModelProvider)
          .put(RentalViewModel.class, (Provider) vehicleViewModelProvider)
          .put(RentalFacilityViewModel.class, (Provider) bikeViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map for each injected RentalOldFragment.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Delegates to the member-injection helper and ignores its return value.
     */
    @Override
    public void inject(RentalOldFragment fragment) {
      injectRentalOldFragment2(fragment);
    }
  }

  // Stateless factory returned by factory(); each create call builds a separate component.
  private static final class ComponentFactory implements FragmentComponent.Factory {
    @Override
    public FragmentComponent create(AppComponent appComponent) {
      // A null appComponent throws NullPointerException here, so a constructed component never
      // holds a null AppComponent.
      Preconditions.checkNotNull(appComponent);
      // The constructor runs initialize before returning, so every provider field is set by the
      // time the caller receives the component.
      return new DaggerFragmentComponent(appComponent);
    }
  }
}
