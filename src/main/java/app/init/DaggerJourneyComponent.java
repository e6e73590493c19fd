/*
 * Wires the saved-journeys screens into dependency injection. A caller gets the Factory through
 * factory(), and create checks the app component and runs initialize, which sets every provider
 * field before anything can inject. inject(JourneyInitializer) then passes a fresh dispatching
 * injector whose map sends each fragment class to a provider of subcomponent factories. Injecting
 * a fragment goes map provider, subcomponent factory, subcomponent, and back into
 * injectFragmentMembers on this component, where the fragment's members are filled from the app
 * component. Nothing here is cached: the service and formatter providers query the app component
 * on every get().
 */
package app.init;

import androidx.lifecycle.ViewModel;

import app.di2.AppComponent;
import app.formatting.TravelTextFormatter;
import app.model.ViewModelFactory;
import app.snackbar.AccountFragmentMembers;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import injection.ViewModelInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.dralara.saved_journeys.ui.RalvoLorFragment;
import nl.dralara.saved_journeys.ui.RalvoLorPagerFragment;
import nl.dralara.saved_journeys.ui.RalvoLorViewModel;
import nl.dralara.saved_journeys.ui.SavedJourneyViewModelFactory;
import nl.dralara.services.RalvoLorService;

/**
 * The saved-journeys module's graph on top of one AppComponent: it hands the JourneyInitializer a
 * dispatching injector for the pager and its tab fragments. Both fragments get a ViewModelFactory
 * that holds RalvoLorViewModel; the tabs read the pager's instance through their parent.
 */
public final class DaggerJourneyComponent implements JourneyComponent {
  private Provider<RalvoLorService> ralvoLorServiceProvider;

  private Provider<TravelTextFormatter> formatterProvider;

  private Provider<RalvoLorPagerSubcomponent.Factory> ralvoLorPagerFactory;

  private Provider<RalvoLorSubcomponent.Factory> ralvoLorFactory;

  /**
   * Handed to the subcomponent factories so that each subcomponent reads the providers of this
   * instance.
   */
  private final DaggerJourneyComponent self = this;

  private final AppComponent appComponent;

  /**
   * Private, so the only way in is factory().create, which rejects a null app component first.
   */
  private DaggerJourneyComponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(appComponent);
  }

  public static JourneyComponent.Factory factory() {
    return new Factory();
  }

  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    // The empty second map means only the class keys from androidInjectorMap are dispatched.
    return DispatchingAndroidInjector_Factory.newInstance(
        androidInjectorMap(), Collections.emptyMap());
  }

  private void initialize(final AppComponent appComponent) {
    // One anonymous provider per fragment type; no factory is kept, so each dispatch builds a new
    // one.
    this.ralvoLorPagerFactory = new Provider<RalvoLorPagerSubcomponent.Factory>() {
      @Override
      public RalvoLorPagerSubcomponent.Factory get() {
        return new RalvoLorPagerSubcomponentFactory(self);
      }
    };

    this.ralvoLorFactory = new Provider<RalvoLorSubcomponent.Factory>() {
      @Override
      public RalvoLorSubcomponent.Factory get() {
        return new RalvoLorSubcomponentFactory(self);
      }
    };

    // These two must be set before createViewModelFactory runs; initialize runs in the
    // constructor, so every injection sees them.
    this.ralvoLorServiceProvider = new RalvoLorServiceProvider(appComponent);

    this.formatterProvider = new FormatterProvider(appComponent);
  }

  private JourneyInitializer injectJourneyInitializer(JourneyInitializer instance) {
    // A new dispatching injector is built per inject call; two initializers receive separate
    // injectors over the same providers.
    ViewModelInjector.inject(instance, this.createDispatchingInjector());
    return instance;
  }

  @Override
  public void inject(JourneyInitializer initializer) {
    injectJourneyInitializer(initializer);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorMap() {
    // Two entries; a fragment class absent from this map cannot be injected through this
    // component. The raw casts let the typed factory providers sit in the map's wildcard value
    // type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(RalvoLorPagerFragment.class, (Provider) ralvoLorPagerFactory)
        .put(RalvoLorFragment.class, (Provider) ralvoLorFactory)
        .build();
  }

  /**
   * A new provider map and a new factory per injection, so two fragments never share a
   * ViewModelFactory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ViewModelFactory createViewModelFactory() {
    // SavedJourneyViewModelFactory.create receives the providers, not values, so the service and
    // formatter are read when a view model is built.
    Provider<RalvoLorViewModel> viewModelProvider =
        SavedJourneyViewModelFactory.create(ralvoLorServiceProvider, formatterProvider);
    // The map has one key, RalvoLorViewModel.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map =
        Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            RalvoLorViewModel.class, (Provider) viewModelProvider);
    return new ViewModelFactory(map);
  }

  /**
   * Shared by both subcomponents, so pager and tab fragments get identical member wiring. Each
   * accessor result passes checkNotNullFromComponent, so a null from the app component throws here
   * during injection rather than later.
   */
  private void injectFragmentMembers(nl.dralara.ui.util.DralaRaFragment<?> instance) {
    AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
    AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getErrorFormatterService()));
    AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker()));
    AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(appComponent.getStoreAvailabilityChecker()));
    AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(appComponent.getConsentService()));
  }

  private static final class Factory implements JourneyComponent.Factory {
    @Override
    public JourneyComponent create(AppComponent app) {
      // A null app component fails here, before construction.
      Preconditions.checkNotNull(app);
      return new DaggerJourneyComponent(app);
    }
  }

  /**
   * Built per dispatch; it ignores the fragment after the null check, because injection needs only
   * the parent.
   */
  private static final class RalvoLorPagerSubcomponentFactory implements RalvoLorPagerSubcomponent.Factory {
    private final DaggerJourneyComponent parent;

    private RalvoLorPagerSubcomponentFactory(DaggerJourneyComponent parent) {
      this.parent = parent;
    }

    @Override
    public RalvoLorPagerSubcomponent create(RalvoLorPagerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RalvoLorPagerSubcomponentImpl(parent);
    }
  }

  /**
   * Holds no state of its own; inject defers to the parent's shared member injection.
   */
  private static final class RalvoLorPagerSubcomponentImpl implements RalvoLorPagerSubcomponent {
    private final DaggerJourneyComponent parent;

    private RalvoLorPagerSubcomponentImpl(DaggerJourneyComponent parent) {
      this.parent = parent;
    }

    @Override
    public void inject(RalvoLorPagerFragment instance) {
      parent.injectFragmentMembers(instance);
    }
  }

  private static final class RalvoLorSubcomponentFactory implements RalvoLorSubcomponent.Factory {
    private final DaggerJourneyComponent parent;

    private RalvoLorSubcomponentFactory(DaggerJourneyComponent parent) {
      this.parent = parent;
    }

    @Override
    public RalvoLorSubcomponent create(RalvoLorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RalvoLorSubcomponentImpl(parent);
    }
  }

  /**
   * Same form as the pager subcomponent: inject routes to injectFragmentMembers.
   */
  private static final class RalvoLorSubcomponentImpl implements RalvoLorSubcomponent {
    private final DaggerJourneyComponent parent;

    private RalvoLorSubcomponentImpl(DaggerJourneyComponent parent) {
      this.parent = parent;
    }

    @Override
    public void inject(RalvoLorFragment instance) {
      parent.injectFragmentMembers(instance);
    }
  }

  /**
   * Every get() asks the app component again, so the result is whatever the app component returns
   * at that moment.
   */
  private static final class RalvoLorServiceProvider implements Provider<RalvoLorService> {
    private final AppComponent appComponent;

    RalvoLorServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RalvoLorService get() {
      // A null from the app component throws here rather than reaching a view model.
      return Preconditions.checkNotNullFromComponent(appComponent.getRalvoLorService());
    }
  }

  private static final class FormatterProvider implements Provider<TravelTextFormatter> {
    private final AppComponent appComponent;

    FormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravelTextFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFormatter());
    }
  }
}
