/*
 * Builds the dependency graph for the ticketing screens on top of an AppComponent. It takes shared
 * services from that AppComponent and adds ticketing singletons, such as the API client, the disk
 * cache and the ticketing service. It then hands out a separate injector for each of eleven
 * fragment classes. factory().create(appComponent) constructs the graph, and initialize assigns
 * every provider field in dependency order. Providers wrapped in DoubleCheck keep one instance for
 * the life of this component, while the AppComponent bridges ask the app graph again on every get.
 * inject(TicketOrderPlacementViewState) gives the caller a DispatchingAndroidInjector whose
 * class-keyed map routes each fragment to a fresh subcomponent, and that subcomponent sets the
 * fragment's members.
 */
package app.ticketing.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import cg.TicketingApiService;
import app.core.JourneyService;
import app.core.JourneyTextFormatter;
import app.di2.AppComponent;
import app.formatting.TravelTextFormatter;
import app.model.ViewModelFactory;
import app.prefs.PaymentPreferences;
import app.snackbar.AccountFragmentMembers;
import app.ticketing.module.AmountFragmentSubcomponent;
import app.ticketing.module.DetailPagerFragmentSubcomponent;
import app.ticketing.module.OrderPlacementFragmentSubcomponent;
import app.ticketing.module.OrderStatusFragmentSubcomponent;
import app.ticketing.module.OverviewPagerFragmentSubcomponent;
import app.ticketing.module.OverviewTabFragmentSubcomponent;
import app.ticketing.module.PersonInfoFragmentSubcomponent;
import app.ticketing.module.ProvideApiRetrofitFactory;
import app.ticketing.module.ProvideApiServiceFactory;
import app.ticketing.module.ProvideDispatcherFactory;
import app.ticketing.module.ProvideMoshiFactory;
import app.ticketing.module.SelectFragmentSubcomponent;
import app.ticketing.module.SupportFragmentSubcomponent;
import app.ticketing.module.TicketingModule;
import app.ticketing.module.UnavailableFragmentSubcomponent;
import app.ticketing.module.ValidityFragmentSubcomponent;
import app.ticketing.placement.TicketOrderPlacementViewModel;
import app.ticketing.placement.TicketOrderPlacementViewModelFactory;
import app.ticketing.ticketamount.TicketAmountFragmentInjector;
import app.ticketing.ticketamount.TicketAmountViewModel;
import app.ticketing.ticketamount.TicketAmountViewModelFactory;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import injection.ViewModelInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.time.Clock;
import java.util.Collections;
import java.util.Map;
import nl.dralara.ticketing.ui.ticketamount.TicketAmountFragment;
import nl.dralara.ticketing.ui.ticketdetail.TicketDetailPagerFragment;
import nl.dralara.ticketing.ui.ticketdetail.TicketDetailViewModel;
import nl.dralara.ticketing.ui.ticketdetail.TicketDetailViewModelFactory;
import nl.dralara.ticketing.ui.ticketingorder.TicketOrderPlacementFragment;
import nl.dralara.ticketing.ui.ticketingpersoninfo.TicketPersonInfoFragment;
import nl.dralara.ticketing.ui.ticketingpersoninfo.TicketPersonInfoFragmentInjector;
import nl.dralara.ticketing.ui.ticketingpersoninfo.TicketingPersonInfoViewModel;
import nl.dralara.ticketing.ui.ticketingpersoninfo.TicketingPersonInfoViewModelFactory;
import nl.dralara.ticketing.ui.ticketorderstatus.TicketOrderStatusFragment;
import nl.dralara.ticketing.ui.ticketoverview.TicketOverviewPagerFragment;
import nl.dralara.ticketing.ui.ticketoverview.TicketOverviewViewModel;
import nl.dralara.ticketing.ui.ticketoverview.TicketOverviewViewModelFactory;
import nl.dralara.ticketing.ui.ticketoverview.TicketingOverviewTabFragment;
import nl.dralara.ticketing.ui.ticketselect.TicketSelectFragment;
import nl.dralara.ticketing.ui.ticketselect.TicketSelectFragmentInjector;
import nl.dralara.ticketing.ui.ticketselect.TicketSelectViewModel;
import nl.dralara.ticketing.ui.ticketselect.TicketSelectViewModelFactory;
import nl.dralara.ticketing.ui.ticketsupport.TicketSupportFragment;
import nl.dralara.ticketing.ui.ticketunavailable.TicketUnavailableFragment;
import nl.dralara.ticketing.ui.ticketvalidity.TicketValidityFragment;
import resources.ResourceService;
import retrofit2.Retrofit;
import support.TicketSupportFragmentMembers;
import ticket.validity.TicketValidityViewModel;
import ticket.validity.TicketValidityViewModelFactory;
import ticketing.ValidityServiceFactory;
import ticketing.TicketGroupDiskCacheFactory;
import ticketing.TicketingCachingServiceFactory;
import ticketing.TicketOrderTextBuilderFactory;
import ticketing.TicketingServiceFactory;
import ticketing.TicketGroupDiskCache;
import ticketing.TicketOrderTextBuilder;
import ticketing.TicketingCachingService;
import ticketing.TicketingService;
import ticketing.ValidityService;
import ticketing.injection.TicketOrderStatusFragmentInjector;
import ticketing.injection.TicketOrderStatusViewModel;
import ticketing.injection.TicketOrderStatusViewModelFactory;

/**
 * The constructor is private, so instances come only from factory().create. Every provider field
 * is assigned once in initialize, and none is reassigned afterwards in this class. The nested
 * fragment subcomponents read those fields directly through their parent reference, which is why
 * the fields are package-visible to the nested classes rather than passed in one by one.
 */
public final class TicketingComponent implements TicketingComponentBase {
  /**
   * Kept as a field although initialize receives the same object as a parameter. The fragment
   * subcomponents read it at injection time to fetch values such as getErrorFormatterService,
   * getAnalyticsTracker and getIntercom, and those values are never cached in this component.
   */
  private final AppComponent appComponent;

  /**
   * Field initializers run before the constructor body, so this reference is already set when
   * initialize creates the anonymous providers. Each of those providers passes it to the builder
   * it returns, and that is how a subcomponent reaches this component's provider fields.
   */
  private final TicketingComponent self = this;

  /**
   * This is the one entry typed on a Factory interface; the other ten are typed on Builder
   * interfaces. fragmentInjectorMap registers all eleven through raw casts under a single value
   * type, so the map treats them the same way.
   */
  private Provider<AmountFragmentSubcomponent.Factory> amountFragmentFactoryProvider;

  /**
   * Returns a new SelectFragmentComponentBuilder on every get and is not memoized. In
   * fragmentInjectorMap it is keyed to TicketSelectFragment.
   */
  private Provider<SelectFragmentSubcomponent.Builder> selectFragmentBuilderProvider;

  /**
   * Keyed to TicketPersonInfoFragment. Each get allocates a builder that holds only the parent
   * reference.
   */
  private Provider<PersonInfoFragmentSubcomponent.Builder> personInfoFragmentBuilderProvider;

  /**
   * Keyed to TicketOrderPlacementFragment. Its subcomponent sets only the five common fragment
   * members, with no extra AppComponent value.
   */
  private Provider<OrderPlacementFragmentSubcomponent.Builder> orderPlacementFragmentBuilderProvider;

  /**
   * Keyed to TicketOverviewPagerFragment. Like the other builder providers, it does no work until
   * the dispatching injector looks it up.
   */
  private Provider<OverviewPagerFragmentSubcomponent.Builder> overviewPagerFragmentBuilderProvider;

  /**
   * Keyed to TicketingOverviewTabFragment. Note that the key class name starts with "Ticketing",
   * unlike the pager key above.
   */
  private Provider<OverviewTabFragmentSubcomponent.Builder> overviewTabFragmentBuilderProvider;

  /**
   * Keyed to TicketDetailPagerFragment. Its subcomponent sets only the five common members.
   */
  private Provider<DetailPagerFragmentSubcomponent.Builder> detailPagerFragmentBuilderProvider;

  /**
   * Keyed to TicketOrderStatusFragment. Its subcomponent also sets a value taken from getIntercom.
   */
  private Provider<OrderStatusFragmentSubcomponent.Builder> orderStatusFragmentBuilderProvider;

  /**
   * Keyed to TicketSupportFragment. Its subcomponent is the only one that calls
   * TicketSupportFragmentMembers, passing the value from getInstallIdProvider.
   */
  private Provider<SupportFragmentSubcomponent.Builder> supportFragmentBuilderProvider;

  /**
   * Keyed to TicketUnavailableFragment. Each get gives a fresh builder.
   */
  private Provider<UnavailableFragmentSubcomponent.Builder> unavailableFragmentBuilderProvider;

  /**
   * Keyed to TicketValidityFragment, the last of the eleven entries in fragmentInjectorMap.
   */
  private Provider<ValidityFragmentSubcomponent.Builder> validityFragmentBuilderProvider;

  /**
   * Bridge to AppComponent.getFormatter through ClientProvider. Its consumers are
   * ValidityServiceFactory and the amount, select, order placement and validity view-model
   * factories.
   */
  private Provider<TravelTextFormatter> travelTextFormatterProvider;

  /**
   * Bridge to AppComponent.getJourneyService. Its consumers are TicketingServiceFactory and
   * TicketAmountViewModelFactory.
   */
  private Provider<JourneyService> journeyServiceProvider;

  /**
   * Bridge to AppComponent.getSpannableService through ConfigProvider. Its consumers are
   * TicketOrderTextBuilderFactory and the amount, select, overview and validity view-model
   * factories.
   */
  private Provider<JourneyTextFormatter> journeyTextFormatterProvider;

  /**
   * Bridge to AppComponent.getResourceService. It is the most widely used input here:
   * TicketingService, ValidityService, TicketOrderTextBuilder, and seven of the eight view-model
   * factories, all but TicketDetailViewModelFactory.
   */
  private Provider<ResourceService> resourceServiceProvider;

  /**
   * Retrofit as the app graph supplies it. Its only consumer is ProvideApiRetrofitFactory, which
   * derives the ticketing Retrofit from it.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Moshi as the app graph supplies it, asked for again on every get. It feeds ProvideMoshiFactory
   * and also goes straight into TicketGroupDiskCacheFactory, so the disk cache is built from this
   * provider and not from the memoized one below.
   */
  private Provider<Moshi> moshiProvider;

  /**
   * The module's Moshi, built from the app-level provider and memoized by DoubleCheck. Its
   * consumer is the ticketing Retrofit.
   */
  private Provider<Moshi> moshi;

  /**
   * The module's Retrofit, built from the app Retrofit and the memoized module Moshi. It is
   * memoized, so the first get fixes it for this component.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Memoized TicketingApiService created from the module Retrofit. It is the first argument to
   * TicketingServiceFactory.
   */
  private Provider<TicketingApiService> apiService;

  /**
   * Bridge to AppComponent.getContext. Both disk-cache-related singletons receive it.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized ticket group disk cache built from the context and the app-level Moshi. Its only
   * consumer is the caching service.
   */
  private Provider<TicketGroupDiskCache> ticketGroupDiskCacheProvider;

  /**
   * Memoized caching service built from the context and the disk cache. TicketingServiceFactory
   * receives it.
   */
  private Provider<TicketingCachingService> ticketCachingServiceProvider;

  /**
   * Bridge to AppComponent.getPaymentPreferences through ValidityStoreProvider. Its consumers are
   * TicketingServiceFactory and TicketOrderStatusViewModelFactory.
   */
  private Provider<PaymentPreferences> paymentPreferencesProvider;

  /**
   * Bridge to AppComponent.getClock. Its consumers are the two memoized services, TicketingService
   * and ValidityService; no view-model factory takes it directly.
   */
  private Provider<Clock> clockProvider;

  /**
   * Memoized ticketing service with six inputs. All subcomponents of this component share it, and
   * it reaches five of the eight view-model factories: select, order placement, overview, order
   * status and detail.
   */
  private Provider<TicketingService> ticketingServiceProvider;

  /**
   * Memoized validity service built from the clock, the travel text formatter and the resource
   * service. Its consumers are the select and overview view-model factories.
   */
  private Provider<ValidityService> validityServiceProvider;

  /**
   * Memoized order text builder. Its only consumer is TicketOrderStatusViewModelFactory.
   */
  private Provider<TicketOrderTextBuilder> ticketOrderTextBuilderProvider;

  /**
   * Coroutine dispatcher from the module, memoized so every order status view model made by this
   * component gets the same provider result.
   */
  private Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

  /**
   * The parent field is set before initialize. The subcomponent builders created later rely on it,
   * although initialize itself works from its parameters.
   */
  private TicketingComponent(TicketingModule ticketingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(ticketingModuleParam, appComponentParam);
  }

  /**
   * Builds a new class-keyed map and a new DispatchingAndroidInjector on each call, with an empty
   * string-keyed map, so only the eleven fragment classes can be resolved.
   * DispatchingAndroidInjector looks up the factory by the injected object's class. For a class
   * without an entry, its inject throws IllegalArgumentException instead of doing nothing.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
  }

  /**
   * Each call returns a new builder, and each create on it builds an independent component with
   * its own DoubleCheck singletons. Two components made this way therefore do not share a
   * TicketingService, disk cache or API service.
   */
  public static TicketingComponentBase.Builder factory() {
    return new TicketingComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TicketingModule ticketingModuleParam,
      final AppComponent appComponentParam) {
    // The anonymous provider is lazy: no subcomponent exists until a fragment of the matching
    // class is injected. Each get yields a new builder whose only state is the parent reference.
    this.amountFragmentFactoryProvider = new Provider<AmountFragmentSubcomponent.Factory>() {
      @Override
      public AmountFragmentSubcomponent.Factory get() {
        return new AmountFragmentComponentBuilder(self);
      }
    };
    // Same pattern as the amount provider, but it returns a Builder-typed object. Its create
    // method still takes the fragment directly and returns the subcomponent.
    this.selectFragmentBuilderProvider = new Provider<SelectFragmentSubcomponent.Builder>() {
      @Override
      public SelectFragmentSubcomponent.Builder get() {
        return new SelectFragmentComponentBuilder(self);
      }
    };
    // A fresh PersonInfoFragmentComponentBuilder on each get, carrying the parent so the
    // subcomponent can read the shared providers.
    this.personInfoFragmentBuilderProvider = new Provider<PersonInfoFragmentSubcomponent.Builder>() {
      @Override
      public PersonInfoFragmentSubcomponent.Builder get() {
        return new PersonInfoFragmentComponentBuilder(self);
      }
    };
    // A fresh builder on every get; nothing here is memoized.
    this.orderPlacementFragmentBuilderProvider = new Provider<OrderPlacementFragmentSubcomponent.Builder>() {
      @Override
      public OrderPlacementFragmentSubcomponent.Builder get() {
        return new OrderPlacementFragmentComponentBuilder(self);
      }
    };
    // A fresh OverviewPagerFragmentComponentBuilder on each get.
    this.overviewPagerFragmentBuilderProvider = new Provider<OverviewPagerFragmentSubcomponent.Builder>() {
      @Override
      public OverviewPagerFragmentSubcomponent.Builder get() {
        return new OverviewPagerFragmentComponentBuilder(self);
      }
    };
    // A fresh OverviewTabFragmentComponentBuilder on each get.
    this.overviewTabFragmentBuilderProvider = new Provider<OverviewTabFragmentSubcomponent.Builder>() {
      @Override
      public OverviewTabFragmentSubcomponent.Builder get() {
        return new OverviewTabFragmentComponentBuilder(self);
      }
    };
    // A fresh DetailPagerFragmentComponentBuilder on each get.
    this.detailPagerFragmentBuilderProvider = new Provider<DetailPagerFragmentSubcomponent.Builder>() {
      @Override
      public DetailPagerFragmentSubcomponent.Builder get() {
        return new DetailPagerFragmentComponentBuilder(self);
      }
    };
    // A fresh OrderStatusFragmentComponentBuilder on each get.
    this.orderStatusFragmentBuilderProvider = new Provider<OrderStatusFragmentSubcomponent.Builder>() {
      @Override
      public OrderStatusFragmentSubcomponent.Builder get() {
        return new OrderStatusFragmentComponentBuilder(self);
      }
    };
    // A fresh SupportFragmentComponentBuilder on each get.
    this.supportFragmentBuilderProvider = new Provider<SupportFragmentSubcomponent.Builder>() {
      @Override
      public SupportFragmentSubcomponent.Builder get() {
        return new SupportFragmentComponentBuilder(self);
      }
    };
    // A fresh UnavailableFragmentComponentBuilder on each get.
    this.unavailableFragmentBuilderProvider = new Provider<UnavailableFragmentSubcomponent.Builder>() {
      @Override
      public UnavailableFragmentSubcomponent.Builder get() {
        return new UnavailableFragmentComponentBuilder(self);
      }
    };
    // A fresh ValidityFragmentComponentBuilder on each get. It is the last builder provider
    // assigned before the AppComponent bridges.
    this.validityFragmentBuilderProvider = new Provider<ValidityFragmentSubcomponent.Builder>() {
      @Override
      public ValidityFragmentSubcomponent.Builder get() {
        return new ValidityFragmentComponentBuilder(self);
      }
    };
    // Each bridge wraps the AppComponent in a small Provider that calls one getter on every get
    // and throws NullPointerException when that getter returns null. These wrappers do no caching.
    this.travelTextFormatterProvider = new ClientProvider(appComponentParam);
    this.journeyServiceProvider = new ApiConfigProvider(appComponentParam);
    this.journeyTextFormatterProvider = new ConfigProvider(appComponentParam);
    this.resourceServiceProvider = new ApiServiceProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.moshiProvider = new MoshiProvider(appComponentParam);
    // The module receives the app-level Moshi provider. DoubleCheck then makes the first resolved
    // module Moshi the single instance for this component.
    this.moshi = DoubleCheck.provider(ProvideMoshiFactory.provide(ticketingModuleParam, moshiProvider));
    // The module's Retrofit depends on both the app Retrofit and the memoized module Moshi, so
    // moshi has to be assigned first.
    this.retrofit = DoubleCheck.provider(ProvideApiRetrofitFactory.provide(ticketingModuleParam, retrofitProvider, moshi));
    // Depends on the memoized Retrofit. The first get of apiService therefore resolves Moshi, then
    // Retrofit, then the service, and later gets reuse all three.
    this.apiService = DoubleCheck.provider(ProvideApiServiceFactory.provide(ticketingModuleParam, retrofit));
    // The context bridge is assigned here because the two disk-related singletons that follow both
    // need it.
    this.contextProvider = new ContextProvider(appComponentParam);
    // Uses the app-level moshiProvider rather than the module's memoized moshi field.
    this.ticketGroupDiskCacheProvider = DoubleCheck.provider(TicketGroupDiskCacheFactory.create(contextProvider, moshiProvider));
    // Must follow the disk cache assignment, since this factory receives that provider.
    this.ticketCachingServiceProvider = DoubleCheck.provider(TicketingCachingServiceFactory.create(contextProvider, ticketGroupDiskCacheProvider));
    // Payment preferences and the clock are assigned here so that they exist before the ticketing
    // service, which needs both.
    this.paymentPreferencesProvider = new ValidityStoreProvider(appComponentParam);
    this.clockProvider = new ClockProvider(appComponentParam);
    // The last of the chained singletons. It takes the memoized API and caching services plus four
    // bridges. Its first get may trigger construction of the Moshi, Retrofit, API service, disk
    // cache and caching service that are not yet built.
    this.ticketingServiceProvider = DoubleCheck.provider(TicketingServiceFactory.create(apiService, ticketCachingServiceProvider, journeyServiceProvider, resourceServiceProvider, paymentPreferencesProvider, clockProvider));
    // Independent of the API chain. It needs only the clock, the travel text formatter and the
    // resource service, all of which are assigned by now.
    this.validityServiceProvider = DoubleCheck.provider(ValidityServiceFactory.create(clockProvider, travelTextFormatterProvider, resourceServiceProvider));
    // Built only from two AppComponent bridges. Order status view models are its consumers.
    this.ticketOrderTextBuilderProvider = DoubleCheck.provider(TicketOrderTextBuilderFactory.create(resourceServiceProvider, journeyTextFormatterProvider));
    // The dispatcher comes from the module alone, so it could sit anywhere in initialize.
    // DoubleCheck keeps one instance.
    this.dispatcherProvider = DoubleCheck.provider(ProvideDispatcherFactory.provide(ticketingModuleParam));
  }

  /**
   * Creates a new dispatching injector for every call and stores it on the view state through
   * ViewModelInjector. Returning the same instance lets a caller chain on it; inject ignores the
   * result.
   */
  private TicketOrderPlacementViewState injectFragment(
      TicketOrderPlacementViewState instance) {
    ViewModelInjector.injectViewModelInjector(instance, dispatchingInjector());
    return instance;
  }

  /**
   * Eleven entries, matching the expected size passed to newMapBuilder. The raw Provider casts
   * compile without a type check, so each builder object returned must be usable as an
   * AndroidInjector.Factory when the dispatching injector calls it. The map that build returns is
   * unmodifiable.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(TicketAmountFragment.class, (Provider) amountFragmentFactoryProvider).put(TicketSelectFragment.class, (Provider) selectFragmentBuilderProvider).put(TicketPersonInfoFragment.class, (Provider) personInfoFragmentBuilderProvider).put(TicketOrderPlacementFragment.class, (Provider) orderPlacementFragmentBuilderProvider).put(TicketOverviewPagerFragment.class, (Provider) overviewPagerFragmentBuilderProvider).put(TicketingOverviewTabFragment.class, (Provider) overviewTabFragmentBuilderProvider).put(TicketDetailPagerFragment.class, (Provider) detailPagerFragmentBuilderProvider).put(TicketOrderStatusFragment.class, (Provider) orderStatusFragmentBuilderProvider).put(TicketSupportFragment.class, (Provider) supportFragmentBuilderProvider).put(TicketUnavailableFragment.class, (Provider) unavailableFragmentBuilderProvider).put(TicketValidityFragment.class, (Provider) validityFragmentBuilderProvider).build();
  }

  /**
   * The only public inject method on this component. Fragments are reached indirectly, through the
   * injector this call installs.
   */
  @Override
  public void inject(TicketOrderPlacementViewState fragment) {
    injectFragment(fragment);
  }

  /**
   * Holds nothing but the parent. Each create call builds a new subcomponent, so injecting the
   * same fragment twice produces two separate sets of view-model providers, while the memoized
   * services from the parent stay shared.
   */
  private static final class AmountFragmentComponentBuilder implements AmountFragmentSubcomponent.Factory {
    private final TicketingComponent ticketingComponent;

    private AmountFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public AmountFragmentSubcomponent create(TicketAmountFragment fragment) {
      // Throws NullPointerException for a null fragment before any subcomponent work starts.
      Preconditions.checkNotNull(fragment);
      return new AmountFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Scoped to one injection of one TicketAmountFragment. Its eight view-model providers are built
   * once in the constructor and read when the fragment is injected.
   */
  private static final class AmountFragmentComponent implements AmountFragmentSubcomponent {
    /**
     * Fed by the travel text formatter, journey service, journey text formatter and resource
     * service.
     */
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    /**
     * Fed by the memoized ticketing and validity services plus three AppComponent bridges.
     */
    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    /**
     * The simplest of the eight view-model providers; it takes only the resource service.
     */
    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    /**
     * Fed by the travel text formatter, the resource service and the memoized ticketing service.
     */
    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    /**
     * Fed by the memoized ticketing and validity services, the journey text formatter and the
     * resource service.
     */
    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    /**
     * The one view-model provider that receives the memoized dispatcher and order text builder.
     */
    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    /**
     * Takes only the memoized ticketing service.
     */
    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    /**
     * Fed by the travel text formatter, the resource service and the journey text formatter,
     * passed in that order.
     */
    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * The parent reference. It is read in initialize for the shared providers and again at
     * injection time for the AppComponent.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * The parent must be assigned before initialize, because initialize dereferences it for every
     * view-model provider.
     */
    private AmountFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketAmountFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Each view-model provider is built from the parent's fields at this moment and is not wrapped
     * in DoubleCheck here, so any reuse of a view model depends on the provider these factories
     * return. The parent's memoized services, by contrast, are shared by every subcomponent the
     * parent creates.
     */
    private void initialize(final TicketAmountFragment fragment) {
      // Assigned first, but the order among these eight does not matter because none reads
      // another.
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * Sets members in a fixed order: first the view-model factory, then four AppComponent values
     * through AccountFragmentMembers, then the getIntercom value. Each checkNotNullFromComponent
     * throws NullPointerException if the AppComponent returns null, which stops injection partway
     * and leaves the earlier members already set.
     */
    private TicketAmountFragment injectFragment(TicketAmountFragment instance) {
      // Builds a new ViewModelFactory and a new eight-entry map for this fragment instance, so
      // fragments do not share a factory object.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      // These four values are fetched from the AppComponent now, on each injection, not cached by
      // the ticketing component.
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      // The fragment-specific extra member. Amount, select, person info and order status fragments
      // each receive the getIntercom value through their own injector class.
      TicketAmountFragmentInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getIntercom()));
      return instance;
    }

    /**
     * Eight entries keyed by view-model class, matching the expected size of eight. The raw casts
     * widen each typed provider to Provider<ViewModel> so that one map can hold them all.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * A thin wrapper that builds the map on every call, so each call yields a factory over a new
     * map.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Entry point that the dispatching injector reaches through this subcomponent. It ignores the
     * returned fragment.
     */
    @Override
    public void inject(TicketAmountFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * The same shape as the amount builder, but declared as a Builder. The dispatching injector uses
   * it for TicketSelectFragment.
   */
  private static final class SelectFragmentComponentBuilder implements SelectFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private SelectFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public SelectFragmentSubcomponent create(TicketSelectFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SelectFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketSelectFragment. Its eight view-model providers are wired
   * exactly as in the amount subcomponent, so a view model's inputs stay the same no matter which
   * fragment asks for it.
   */
  private static final class SelectFragmentComponent implements SelectFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference, used for both shared providers and AppComponent lookups.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Wiring happens in the constructor, so the subcomponent is complete as soon as the builder
     * returns it.
     */
    private SelectFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketSelectFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Rebuilds all eight view-model providers from the parent's fields. Changing a view model's
     * inputs means editing this method in every one of the eleven subcomponents, because each
     * keeps its own copy.
     */
    private void initialize(final TicketSelectFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * Same five common members as the other subcomponents, followed by the getIntercom value
     * through TicketSelectFragmentInjector. A null from any AppComponent getter stops the sequence
     * with NullPointerException.
     */
    private TicketSelectFragment injectFragment(TicketSelectFragment instance) {
      // A new factory per injected fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      // The extra member for this fragment, set last.
      TicketSelectFragmentInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getIntercom()));
      return instance;
    }

    /**
     * Same eight keys as in every other subcomponent. Adding a view model means adding a field, an
     * initialize line and an entry here, and raising the expected size.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Builds the map anew on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Called by the dispatching injector for TicketSelectFragment.
     */
    @Override
    public void inject(TicketSelectFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketPersonInfoFragment. Each create returns a distinct subcomponent.
   */
  private static final class PersonInfoFragmentComponentBuilder implements PersonInfoFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private PersonInfoFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public PersonInfoFragmentSubcomponent create(TicketPersonInfoFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PersonInfoFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketPersonInfoFragment, with the same eight view-model
   * providers as its siblings.
   */
  private static final class PersonInfoFragmentComponent implements PersonInfoFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference read during wiring and injection.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Stores the parent first, then wires the providers.
     */
    private PersonInfoFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketPersonInfoFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same wiring as the other subcomponents. The person info view model's provider depends only
     * on the resource service.
     */
    private void initialize(final TicketPersonInfoFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The five common members plus the getIntercom value through TicketPersonInfoFragmentInjector,
     * in that order.
     */
    private TicketPersonInfoFragment injectFragment(TicketPersonInfoFragment instance) {
      // A fresh factory for this fragment instance.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      // The fragment-specific extra member.
      TicketPersonInfoFragmentInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getIntercom()));
      return instance;
    }

    /**
     * Eight-entry map that backs this fragment's ViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Builds a fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketPersonInfoFragment.
     */
    @Override
    public void inject(TicketPersonInfoFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketOrderPlacementFragment. Each create call makes a new subcomponent.
   */
  private static final class OrderPlacementFragmentComponentBuilder implements OrderPlacementFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private OrderPlacementFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public OrderPlacementFragmentSubcomponent create(TicketOrderPlacementFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new OrderPlacementFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketOrderPlacementFragment. It differs from the amount
   * subcomponent only in injecting no extra AppComponent value.
   */
  private static final class OrderPlacementFragmentComponent implements OrderPlacementFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference for shared providers and AppComponent lookups.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Sets the parent before wiring, since wiring reads the parent's fields.
     */
    private OrderPlacementFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketOrderPlacementFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same eight view-model providers as its siblings. The order placement one depends on the
     * memoized ticketing service.
     */
    private void initialize(final TicketOrderPlacementFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * Only the five common members: the view-model factory and four AppComponent values. No
     * fragment-specific injector runs for this class.
     */
    private TicketOrderPlacementFragment injectFragment(TicketOrderPlacementFragment instance) {
      // New factory per injection.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      return instance;
    }

    /**
     * Eight entries, identical keys to the other subcomponents.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketOrderPlacementFragment.
     */
    @Override
    public void inject(TicketOrderPlacementFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketOverviewPagerFragment.
   */
  private static final class OverviewPagerFragmentComponentBuilder implements OverviewPagerFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private OverviewPagerFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public OverviewPagerFragmentSubcomponent create(TicketOverviewPagerFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new OverviewPagerFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketOverviewPagerFragment. It sets only the five common
   * members.
   */
  private static final class OverviewPagerFragmentComponent implements OverviewPagerFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private OverviewPagerFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketOverviewPagerFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Identical wiring. The overview view model here and the one in the tab subcomponent take the
     * same memoized ticketing and validity services.
     */
    private void initialize(final TicketOverviewPagerFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The view-model factory and four AppComponent values, with no extra member.
     */
    private TicketOverviewPagerFragment injectFragment(TicketOverviewPagerFragment instance) {
      // New factory for this pager fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketOverviewPagerFragment.
     */
    @Override
    public void inject(TicketOverviewPagerFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketingOverviewTabFragment.
   */
  private static final class OverviewTabFragmentComponentBuilder implements OverviewTabFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private OverviewTabFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public OverviewTabFragmentSubcomponent create(TicketingOverviewTabFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new OverviewTabFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketingOverviewTabFragment. Each tab fragment injected gets
   * its own instance.
   */
  private static final class OverviewTabFragmentComponent implements OverviewTabFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private OverviewTabFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketingOverviewTabFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same eight view-model providers as in the pager subcomponent and the others.
     */
    private void initialize(final TicketingOverviewTabFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The five common members only.
     */
    private TicketingOverviewTabFragment injectFragment(TicketingOverviewTabFragment instance) {
      // A new factory per tab fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketingOverviewTabFragment.
     */
    @Override
    public void inject(TicketingOverviewTabFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketDetailPagerFragment.
   */
  private static final class DetailPagerFragmentComponentBuilder implements DetailPagerFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private DetailPagerFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public DetailPagerFragmentSubcomponent create(TicketDetailPagerFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new DetailPagerFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketDetailPagerFragment. It sets only the five common
   * members.
   */
  private static final class DetailPagerFragmentComponent implements DetailPagerFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private DetailPagerFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketDetailPagerFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same wiring. The detail view model's provider takes only the memoized ticketing service.
     */
    private void initialize(final TicketDetailPagerFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The view-model factory and four AppComponent values, in the shared order.
     */
    private TicketDetailPagerFragment injectFragment(TicketDetailPagerFragment instance) {
      // New factory for this fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketDetailPagerFragment.
     */
    @Override
    public void inject(TicketDetailPagerFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketOrderStatusFragment.
   */
  private static final class OrderStatusFragmentComponentBuilder implements OrderStatusFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private OrderStatusFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public OrderStatusFragmentSubcomponent create(TicketOrderStatusFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new OrderStatusFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketOrderStatusFragment. It adds one extra member beyond the
   * common five.
   */
  private static final class OrderStatusFragmentComponent implements OrderStatusFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private OrderStatusFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketOrderStatusFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same wiring. The order status view model is the one that receives payment preferences, the
     * order text builder and the dispatcher.
     */
    private void initialize(final TicketOrderStatusFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The five common members, then the getIntercom value through
     * TicketOrderStatusFragmentInjector. A null from any getter throws NullPointerException and
     * stops there.
     */
    private TicketOrderStatusFragment injectFragment(TicketOrderStatusFragment instance) {
      // New factory for this fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      // The fragment-specific extra member, set last.
      TicketOrderStatusFragmentInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getIntercom()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketOrderStatusFragment.
     */
    @Override
    public void inject(TicketOrderStatusFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketSupportFragment.
   */
  private static final class SupportFragmentComponentBuilder implements SupportFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private SupportFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public SupportFragmentSubcomponent create(TicketSupportFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SupportFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketSupportFragment. Its extra member comes from
   * getInstallIdProvider instead of getIntercom.
   */
  private static final class SupportFragmentComponent implements SupportFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private SupportFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketSupportFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same eight view-model providers as its siblings.
     */
    private void initialize(final TicketSupportFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The five common members, then one value through TicketSupportFragmentMembers. That last
     * value is fetched from the AppComponent on each injection.
     */
    private TicketSupportFragment injectFragment(TicketSupportFragment instance) {
      // New factory for this fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      // The only member set through TicketSupportFragmentMembers. A null from getInstallIdProvider
      // throws NullPointerException after the other five members are already set.
      TicketSupportFragmentMembers.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getInstallIdProvider()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketSupportFragment.
     */
    @Override
    public void inject(TicketSupportFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketUnavailableFragment.
   */
  private static final class UnavailableFragmentComponentBuilder implements UnavailableFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private UnavailableFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public UnavailableFragmentSubcomponent create(TicketUnavailableFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new UnavailableFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketUnavailableFragment. It sets only the five common
   * members.
   */
  private static final class UnavailableFragmentComponent implements UnavailableFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private UnavailableFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketUnavailableFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same wiring as the other ten subcomponents.
     */
    private void initialize(final TicketUnavailableFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The view-model factory and four AppComponent values only.
     */
    private TicketUnavailableFragment injectFragment(TicketUnavailableFragment instance) {
      // New factory for this fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketUnavailableFragment.
     */
    @Override
    public void inject(TicketUnavailableFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builder for TicketValidityFragment.
   */
  private static final class ValidityFragmentComponentBuilder implements ValidityFragmentSubcomponent.Builder {
    private final TicketingComponent ticketingComponent;

    private ValidityFragmentComponentBuilder(TicketingComponent ticketingComponentParam) {
      this.ticketingComponent = ticketingComponentParam;
    }

    @Override
    public ValidityFragmentSubcomponent create(TicketValidityFragment fragment) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ValidityFragmentComponent(ticketingComponent, fragment);
    }
  }

  /**
   * Per-injection subcomponent for TicketValidityFragment. It sets only the five common members.
   */
  private static final class ValidityFragmentComponent implements ValidityFragmentSubcomponent {
    private Provider<TicketAmountViewModel> ticketAmountViewModelProvider;

    private Provider<TicketSelectViewModel> ticketSelectViewModelProvider;

    private Provider<TicketingPersonInfoViewModel> ticketingPersonInfoViewModelProvider;

    private Provider<TicketOrderPlacementViewModel> ticketOrderPlacementViewModelProvider;

    private Provider<TicketOverviewViewModel> ticketOverviewViewModelProvider;

    private Provider<TicketOrderStatusViewModel> ticketOrderStatusViewModelProvider;

    private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

    private Provider<TicketValidityViewModel> ticketValidityViewModelProvider;

    /**
     * Parent reference.
     */
    private final TicketingComponent ticketingComponent;

    /**
     * Parent first, then wiring.
     */
    private ValidityFragmentComponent(TicketingComponent ticketingComponentParam,
        TicketValidityFragment fragmentParam) {
      this.ticketingComponent = ticketingComponentParam;

      initialize(fragmentParam);

    }

    /**
     * Same wiring. The validity view model takes three AppComponent bridges and none of the
     * memoized services.
     */
    private void initialize(final TicketValidityFragment fragment) {
      this.ticketAmountViewModelProvider = TicketAmountViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.journeyServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.resourceServiceProvider);
      this.ticketSelectViewModelProvider = TicketSelectViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.validityServiceProvider);
      this.ticketingPersonInfoViewModelProvider = TicketingPersonInfoViewModelFactory.create(ticketingComponent.resourceServiceProvider);
      this.ticketOrderPlacementViewModelProvider = TicketOrderPlacementViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketingServiceProvider);
      this.ticketOverviewViewModelProvider = TicketOverviewViewModelFactory.create(ticketingComponent.ticketingServiceProvider, ticketingComponent.journeyTextFormatterProvider, ticketingComponent.validityServiceProvider, ticketingComponent.resourceServiceProvider);
      this.ticketOrderStatusViewModelProvider = TicketOrderStatusViewModelFactory.create(ticketingComponent.paymentPreferencesProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.ticketOrderTextBuilderProvider, ticketingComponent.ticketingServiceProvider, ticketingComponent.dispatcherProvider);
      this.ticketDetailViewModelProvider = TicketDetailViewModelFactory.create(ticketingComponent.ticketingServiceProvider);
      this.ticketValidityViewModelProvider = TicketValidityViewModelFactory.create(ticketingComponent.travelTextFormatterProvider, ticketingComponent.resourceServiceProvider, ticketingComponent.journeyTextFormatterProvider);
    }

    /**
     * The view-model factory and four AppComponent values, in the shared order.
     */
    private TicketValidityFragment injectFragment(TicketValidityFragment instance) {
      // New factory for this fragment.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(ticketingComponent.appComponent.getConsentService()));
      return instance;
    }

    /**
     * Eight-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(TicketAmountViewModel.class, (Provider) ticketAmountViewModelProvider).put(TicketSelectViewModel.class, (Provider) ticketSelectViewModelProvider).put(TicketingPersonInfoViewModel.class, (Provider) ticketingPersonInfoViewModelProvider).put(TicketOrderPlacementViewModel.class, (Provider) ticketOrderPlacementViewModelProvider).put(TicketOverviewViewModel.class, (Provider) ticketOverviewViewModelProvider).put(TicketOrderStatusViewModel.class, (Provider) ticketOrderStatusViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(TicketValidityViewModel.class, (Provider) ticketValidityViewModelProvider).build();
    }

    /**
     * Fresh map on each call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Reached through the dispatching injector for TicketValidityFragment.
     */
    @Override
    public void inject(TicketValidityFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * The builder returned by factory(). It is stateless, so it can call create repeatedly, and each
   * call produces a separate component.
   */
  private static final class TicketingComponentBuilder implements TicketingComponentBase.Builder {
    @Override
    public TicketingComponentBase create(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      // A new TicketingModule is made for each component, so the module-provided Moshi, Retrofit,
      // API service and dispatcher are tied to that one component.
      return new TicketingComponent(new TicketingModule(), appComponent);
    }
  }

  /**
   * Supplies the Clock by asking the AppComponent on every get, with no caching. Whether a
   * consumer keeps one Clock depends on what the consumer does with the provider or the value.
   */
  private static final class ClockProvider implements Provider<Clock> {
    private final AppComponent appComponent;

    ClockProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Clock get() {
      // checkNotNullFromComponent turns a null from the app graph into a NullPointerException
      // instead of handing null onward.
      return Preconditions.checkNotNullFromComponent(appComponent.getClock());
    }
  }

  /**
   * Supplies the TravelTextFormatter from getFormatter, asked for again on each get.
   */
  private static final class ClientProvider implements Provider<TravelTextFormatter> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public TravelTextFormatter get() {
      // Throws NullPointerException if getFormatter returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getFormatter());
    }
  }

  /**
   * Bridge for JourneyService, read from getJourneyService on every get. A null result throws
   * NullPointerException.
   */
  private static final class ApiConfigProvider implements Provider<JourneyService> {
    private final AppComponent appComponent;

    ApiConfigProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Its consumers are TicketingServiceFactory and TicketAmountViewModelFactory, so a null here
     * surfaces when either is first resolved.
     */
    @Override
    public JourneyService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getJourneyService());
    }
  }

  /**
   * Supplies the JourneyTextFormatter from getSpannableService on each get, with no caching.
   */
  private static final class ConfigProvider implements Provider<JourneyTextFormatter> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public JourneyTextFormatter get() {
      // Throws NullPointerException if getSpannableService returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getSpannableService());
    }
  }

  /**
   * Bridge for ResourceService, read from getResourceService on every get. A null result throws
   * NullPointerException.
   */
  private static final class ApiServiceProvider implements Provider<ResourceService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Because seven view-model factories and three memoized services take it, this bridge is the
     * most frequently resolved of the AppComponent bridges.
     */
    @Override
    public ResourceService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getResourceService());
    }
  }

  /**
   * Bridge for PaymentPreferences, read from getPaymentPreferences on every get. A null result throws
   * NullPointerException.
   */
  private static final class ValidityStoreProvider implements Provider<PaymentPreferences> {
    private final AppComponent appComponent;

    ValidityStoreProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Its consumers are TicketingServiceFactory and TicketOrderStatusViewModelFactory.
     */
    @Override
    public PaymentPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPaymentPreferences());
    }
  }

  /**
   * Supplies the app Retrofit on each get. The module's Retrofit provider is built from it and
   * memoized.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException if getRetrofit returns null. The module's memoized Retrofit
      // cannot be created without it.
      return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
    }
  }

  /**
   * Supplies the app Moshi on each get. Both the module's Moshi and the disk cache receive this
   * bridge.
   */
  private static final class MoshiProvider implements Provider<Moshi> {
    private final AppComponent appComponent;

    MoshiProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Moshi get() {
      // Throws NullPointerException if getMoshi returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getMoshi());
    }
  }

  /**
   * Supplies the Android Context from the AppComponent on each get. The disk cache and the caching
   * service both receive it.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Context get() {
      // Throws NullPointerException if getContext returns null, which would stop either
      // disk-related singleton from being created on first use.
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }
}
