/*
 * Wires the consent screens to services of the app component. Factory.create null-checks the app
 * component and runs initialize, which fills the provider fields; inject(ConsentOnboardingState)
 * then hands that state a dispatching injector built from androidInjectorMap. When a consent
 * fragment is injected through it, the dispatcher looks up the fragment's class and gets a
 * subcomponent factory. The subcomponent then calls injectDralaRaFragment on this component, plus
 * any setters specific to that fragment. injectDralaRaFragment builds a ViewModelFactory over
 * viewModelMap, whose providers reach the app component through the service providers.
 */
package onboarding;

import androidx.lifecycle.ViewModel;

import app.core.ConsentConfig;
import app.core.ConsentService;
import app.core.InstallIdProvider;
import app.core.SelmemexService;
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

import nl.dralara.consent.ui.consentdetail.ConsentDetailFactory;
import nl.dralara.consent.ui.consentdetail.ConsentDetailFragment;
import nl.dralara.consent.ui.consentdetail.ConsentDetailViewModel;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsFragment;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsFragmentInjector;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsViewModelFactory;
import nl.dralara.consent.ui.consentsettings.ConsentSettingsViewModel;
import nl.dralara.consent.ui.onboarding.ConsentOnboardingFactory;
import nl.dralara.consent.ui.onboarding.ConsentOnboardingFragment;
import nl.dralara.consent.ui.onboarding.ConsentOnboardingFragmentInjector;
import nl.dralara.consent.ui.onboarding.ConsentOnboardingViewModel;
import nl.dralara.consent.ui.vendordetail.VendorDetailFactory;
import nl.dralara.consent.ui.vendordetail.VendorDetailFragment;
import nl.dralara.consent.ui.vendordetail.VendorDetailViewModel;
import nl.dralara.consent.ui.vendorlist.VendorListFactory;
import nl.dralara.consent.ui.vendorlist.VendorListFragment;
import nl.dralara.consent.ui.vendorlist.VendorListViewModel;
import nl.dralara.ui.util.DralaRaFragment;

import resources.ResourceService;

/**
 * The consent module's component, built on the app component (CoreComponent). It injects the
 * module's ConsentOnboardingState with a dispatching injector over the five consent fragments.
 * Every service is read from the app component on each get(); the view-model providers are built
 * once per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConsentComponent implements ConsentComponent {
  // Set once in initialize; the view-model factories below are built on these same provider
  // objects.
  private Provider<SelmemexService> selmemexServiceProvider;

  private Provider<ConsentService> consentServiceProvider;

  private Provider<ResourceService> resourceServiceProvider;

  private Provider<ConsentConfig> consentConfigProvider;

  private Provider<InstallIdProvider> installIdProvider;

  // Built in initialize from the service providers and used only as the values of viewModelMap,
  // keyed by view-model class.
  private Provider<ConsentOnboardingViewModel> consentOnboardingViewModelProvider;

  private Provider<ConsentSettingsViewModel> consentSettingsViewModelProvider;

  private Provider<ConsentDetailViewModel> consentDetailViewModelProvider;

  private Provider<VendorListViewModel> vendorListViewModelProvider;

  private Provider<VendorDetailViewModel> vendorDetailViewModelProvider;

  // Values of androidInjectorMap; each get() yields a new subcomponent factory bound to this
  // component.
  private Provider<ConsentOnboardingSubcomponent.Factory> consentOnboardingFragmentFactory;

  private Provider<ConsentSettingsSubcomponent.Factory> consentSettingsFragmentFactory;

  // The three detail and vendor entries share one factory type, so each holds its own
  // FragmentSubcomponentFactoryProvider over the same subcomponent form.
  private Provider<FragmentSubcomponent.Factory> consentDetailFragmentFactory;

  private Provider<FragmentSubcomponent.Factory> vendorListFragmentFactory;

  private Provider<FragmentSubcomponent.Factory> vendorDetailFragmentFactory;

  // Handed to every subcomponent factory so that its subcomponents can reach coreComponent and
  // injectDralaRaFragment.
  private final DaggerConsentComponent self = this;

  // Kept after initialize because injectDralaRaFragment and the onboarding and settings
  // subcomponents call its getters at each fragment injection.
  private final app.di2.AppComponent coreComponent;

  // Private: components are built only through Factory.create, which has already rejected a null
  // app component.
  private DaggerConsentComponent(app.di2.AppComponent coreComponent) {
    this.coreComponent = coreComponent;

    // Must run before any inject, because androidInjectorMap and viewModelMap read the provider
    // fields, which stay null until this call.
    initialize(coreComponent);
  }

  // Each call returns a fresh Factory; it holds no state, so every instance builds components the
  // same way.
  public static ConsentComponent.Factory factory() {
    return new Factory();
  }

  // Called on every inject, so each ConsentOnboardingState gets a new injector over a new map. The
  // empty second argument is the string-keyed map, so lookups go by fragment class alone.
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        androidInjectorMap(), Collections.emptyMap());
  }

  // Order matters. The service providers must be assigned before the view-model factories are
  // created, because create keeps the provider references it receives and would otherwise keep
  // nulls. The subcomponent factory providers capture only self, so their position is free.
  private void initialize(final app.di2.AppComponent coreComponent) {
    // Not cached: every lookup of a fragment injector returns a fresh subcomponent factory bound
    // to this component.
    this.consentOnboardingFragmentFactory = new Provider<ConsentOnboardingSubcomponent.Factory>() {
      @Override
      public ConsentOnboardingSubcomponent.Factory get() {
        return new ConsentOnboardingSubcomponentFactory(self);
      }
    };
    this.consentSettingsFragmentFactory = new Provider<ConsentSettingsSubcomponent.Factory>() {
      @Override
      public ConsentSettingsSubcomponent.Factory get() {
        return new ConsentSettingsSubcomponentFactory(self);
      }
    };
    // Three separate instances; get() on any of them gives a new FragmentSubcomponentFactory bound
    // to this component.
    this.consentDetailFragmentFactory = new FragmentSubcomponentFactoryProvider(self);
    this.vendorListFragmentFactory = new FragmentSubcomponentFactoryProvider(self);
    this.vendorDetailFragmentFactory = new FragmentSubcomponentFactoryProvider(self);

    // Each wrapper holds only the app component, so nothing is fetched yet, and a null getter
    // result shows up only when a view model is built.
    this.selmemexServiceProvider = new SelmemexServiceProvider(coreComponent);
    this.consentServiceProvider = new ConsentServiceProvider(coreComponent);
    this.resourceServiceProvider = new ResourceServiceProvider(coreComponent);
    this.consentConfigProvider = new ConsentConfigProvider(coreComponent);
    this.installIdProvider = new InstallIdProviderProvider(coreComponent);

    this.consentOnboardingViewModelProvider = ConsentOnboardingFactory.create(
        consentConfigProvider, consentServiceProvider, selmemexServiceProvider,
        resourceServiceProvider);
    // The settings view model is the only one given installIdProvider; onboarding and settings are
    // the two given consentConfigProvider.
    this.consentSettingsViewModelProvider = ConsentSettingsViewModelFactory.create(
        installIdProvider, consentServiceProvider, selmemexServiceProvider,
        resourceServiceProvider, consentConfigProvider);
    // The detail and vendor view models take only the Selmemex and resource services.
    this.consentDetailViewModelProvider = ConsentDetailFactory.create(selmemexServiceProvider,
        resourceServiceProvider);
    this.vendorListViewModelProvider = VendorListFactory.create(selmemexServiceProvider,
        resourceServiceProvider);
    this.vendorDetailViewModelProvider = VendorDetailFactory.create(selmemexServiceProvider,
        resourceServiceProvider);
  }

  @Override
  public void inject(ConsentOnboardingState injector) {
    injectConsentOnboardingState(injector);
  }

  // Gives the instance a newly built dispatching injector through ViewModelInjector.inject and
  // returns the same instance, which inject ignores.
  private ConsentOnboardingState injectConsentOnboardingState(ConsentOnboardingState instance) {
    ViewModelInjector.inject(instance, createDispatchingInjector());
    return instance;
  }

  /**
   * One entry per fragment of the module. A fragment missing here gets no injector from this
   * component.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorMap() {
    // Sized for the five entries. The raw (Provider) casts bridge the specific factory types to
    // the map's wildcard value type, and the class-level suppressions cover them.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(ConsentOnboardingFragment.class, (Provider) consentOnboardingFragmentFactory)
        .put(ConsentSettingsFragment.class, (Provider) consentSettingsFragmentFactory)
        .put(ConsentDetailFragment.class, (Provider) consentDetailFragmentFactory)
        .put(VendorListFragment.class, (Provider) vendorListFragmentFactory)
        .put(VendorDetailFragment.class, (Provider) vendorDetailFragmentFactory)
        .build();
  }

  // A new map is built on each call, which happens once per injected fragment, but every entry
  // points at the provider created once in initialize.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
        .put(ConsentOnboardingViewModel.class, (Provider) consentOnboardingViewModelProvider)
        .put(ConsentSettingsViewModel.class, (Provider) consentSettingsViewModelProvider)
        .put(ConsentDetailViewModel.class, (Provider) consentDetailViewModelProvider)
        .put(VendorListViewModel.class, (Provider) vendorListViewModelProvider)
        .put(VendorDetailViewModel.class, (Provider) vendorDetailViewModelProvider)
        .build();
  }

  // Each injected fragment receives its own ViewModelFactory instance, and all of them are backed
  // by the same providers.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /** Fills the DralaRaFragment fields that every screen of the module has. */
  private void injectDralaRaFragment(DralaRaFragment<?> fragment) {
    // Each setter receives the value of the getter on its own line; for example,
    // injectCrashReporter gets getStoreAvailabilityChecker(). Change a setter and its getter
    // together. Every getter runs at this point, and a null result throws from
    // checkNotNullFromComponent instead of leaving the field empty.
    AccountFragmentMembers.injectViewModelFactory(fragment, viewModelFactory());
    AccountFragmentMembers.injectTicketStore(fragment, Preconditions.checkNotNullFromComponent(coreComponent.getErrorFormatterService()));
    AccountFragmentMembers.injectAnalyticsService(fragment, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsTracker()));
    AccountFragmentMembers.injectCrashReporter(fragment, Preconditions.checkNotNullFromComponent(coreComponent.getStoreAvailabilityChecker()));
    AccountFragmentMembers.injectActivityRegistry(fragment, Preconditions.checkNotNullFromComponent(coreComponent.getConsentService()));
  }

  /** Subcomponent for {@link ConsentOnboardingFragment}. */
  interface ConsentOnboardingSubcomponent extends AndroidInjector<ConsentOnboardingFragment> {
    interface Factory extends AndroidInjector.Factory<ConsentOnboardingFragment> {}
  }

  /** Subcomponent for {@link ConsentSettingsFragment}. */
  interface ConsentSettingsSubcomponent extends AndroidInjector<ConsentSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<ConsentSettingsFragment> {}
  }

  /**
   * The detail and vendor fragments declare no injected fields of their own, so one subcomponent
   * form serves them: it fills the DralaRaFragment fields.
   */
  interface FragmentSubcomponent extends AndroidInjector<DralaRaFragment<?>> {
    /**
     * Typed on DralaRaFragment<?>, so one factory accepts any of the three fragment classes mapped
     * to it in androidInjectorMap.
     */
    interface Factory extends AndroidInjector.Factory<DralaRaFragment<?>> {}
  }

  // Holds only the parent; the fragment arrives in inject, so an instance carries no per-fragment
  // state.
  private static final class ConsentOnboardingSubcomponentImpl implements ConsentOnboardingSubcomponent {
    private final DaggerConsentComponent parent;

    private ConsentOnboardingSubcomponentImpl(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public void inject(ConsentOnboardingFragment fragment) {
      // The common fields are set first, then the two onboarding fields, each fetched from the app
      // component and null-checked at this point.
      parent.injectDralaRaFragment(fragment);
      ConsentOnboardingFragmentInjector.injectBuildConfig(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getBuildConfig()));
      ConsentOnboardingFragmentInjector.injectFeatureIntroductionService(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getFeatureIntroductionService()));
    }
  }

  private static final class ConsentSettingsSubcomponentImpl implements ConsentSettingsSubcomponent {
    private final DaggerConsentComponent parent;

    private ConsentSettingsSubcomponentImpl(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public void inject(ConsentSettingsFragment fragment) {
      parent.injectDralaRaFragment(fragment);
      // injectPresenter receives the feature introduction service, from the same getter that
      // onboarding uses for injectFeatureIntroductionService.
      ConsentSettingsFragmentInjector.injectPresenter(fragment, Preconditions.checkNotNullFromComponent(parent.coreComponent.getFeatureIntroductionService()));
    }
  }

  private static final class FragmentSubcomponentImpl implements FragmentSubcomponent {
    private final DaggerConsentComponent parent;

    private FragmentSubcomponentImpl(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public void inject(DralaRaFragment<?> fragment) {
      parent.injectDralaRaFragment(fragment);
    }
  }

  private static final class ConsentOnboardingSubcomponentFactory implements ConsentOnboardingSubcomponent.Factory {
    private final DaggerConsentComponent parent;

    private ConsentOnboardingSubcomponentFactory(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public ConsentOnboardingSubcomponent create(ConsentOnboardingFragment fragment) {
      // A null fragment throws here. A non-null one is only checked, not stored, because the
      // subcomponent receives it again in inject.
      Preconditions.checkNotNull(fragment);
      return new ConsentOnboardingSubcomponentImpl(parent);
    }
  }

  private static final class ConsentSettingsSubcomponentFactory implements ConsentSettingsSubcomponent.Factory {
    private final DaggerConsentComponent parent;

    private ConsentSettingsSubcomponentFactory(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public ConsentSettingsSubcomponent create(ConsentSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConsentSettingsSubcomponentImpl(parent);
    }
  }

  private static final class FragmentSubcomponentFactory implements FragmentSubcomponent.Factory {
    private final DaggerConsentComponent parent;

    private FragmentSubcomponentFactory(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public FragmentSubcomponent create(DralaRaFragment<?> fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentSubcomponentImpl(parent);
    }
  }

  // No caching: every get() returns a new FragmentSubcomponentFactory that holds only the parent
  // reference.
  private static final class FragmentSubcomponentFactoryProvider implements Provider<FragmentSubcomponent.Factory> {
    private final DaggerConsentComponent parent;

    FragmentSubcomponentFactoryProvider(DaggerConsentComponent parent) {
      this.parent = parent;
    }

    @Override
    public FragmentSubcomponent.Factory get() {
      return new FragmentSubcomponentFactory(parent);
    }
  }

  /**
   * Each provider below calls its AppComponent getter on every get(). The getter names of the app
   * component do not follow the service returned; check each get() before rewiring.
   */
  private static final class SelmemexServiceProvider implements Provider<SelmemexService> {
    private final app.di2.AppComponent coreComponent;

    SelmemexServiceProvider(app.di2.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SelmemexService get() {
      // The getter runs on every get(). A null result throws NullPointerException from
      // checkNotNullFromComponent at that moment, not when the component is created.
      return Preconditions.checkNotNullFromComponent(coreComponent.getSelmemexService());
    }
  }

  private static final class ConsentServiceProvider implements Provider<ConsentService> {
    private final app.di2.AppComponent coreComponent;

    ConsentServiceProvider(app.di2.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ConsentService get() {
      // Feeds the onboarding and settings view models; injectDralaRaFragment calls
      // getConsentService separately rather than through this provider.
      return Preconditions.checkNotNullFromComponent(coreComponent.getConsentService());
    }
  }

  private static final class ResourceServiceProvider implements Provider<ResourceService> {
    private final app.di2.AppComponent coreComponent;

    ResourceServiceProvider(app.di2.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceService get() {
      // Passed to all five view-model factories, like the Selmemex provider.
      return Preconditions.checkNotNullFromComponent(coreComponent.getResourceService());
    }
  }

  private static final class ConsentConfigProvider implements Provider<ConsentConfig> {
    private final app.di2.AppComponent coreComponent;

    ConsentConfigProvider(app.di2.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ConsentConfig get() {
      // Used only by the onboarding and settings view models.
      return Preconditions.checkNotNullFromComponent(coreComponent.getConsentConfig());
    }
  }

  private static final class InstallIdProviderProvider implements Provider<InstallIdProvider> {
    private final app.di2.AppComponent coreComponent;

    InstallIdProviderProvider(app.di2.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public InstallIdProvider get() {
      // Used only by the settings view model.
      return Preconditions.checkNotNullFromComponent(coreComponent.getInstallIdProvider());
    }
  }

  /**
   * The only way to build the component. It is obtained through factory().
   */
  private static final class Factory implements ConsentComponent.Factory {
    @Override
    public ConsentComponent create(app.di2.AppComponent appComponent) {
      // A null app component fails here, before the constructor runs initialize on it.
      Preconditions.checkNotNull(appComponent);
      return new DaggerConsentComponent(appComponent);
    }
  }
}
