/*
 * Wires the account module's objects: app-wide objects come from AppComponent getters wrapped in
 * Providers, and initialize composes the authentication providers from them. The only injection
 * target is FragmentInjectable, which receives a dispatching injector whose single entry maps
 * AccountFragment to a factory. Each call of that factory builds an AccountFragmentComponent. It
 * makes two view-model providers from the parent's providers and fills the fragment's fields. No
 * provider here caches a value, so every get() reaches an AppComponent getter again. The calls run
 * in this order: builder().create(app), then inject, then the fragment's own injection through the
 * dispatcher.
 */
package account.di;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import account.viewmodel.KeycloakAccountViewModelFactory;
import account.viewmodel.Auth0AccountViewModel;
import account.viewmodel.KeycloakAccountViewModel;
import account.viewmodel.Auth0AccountViewModelFactory;

import app.api.PersonalSettingsApi;
import app.auth.AccountFragmentSubcomponent;
import app.auth.AuthConfigProvider;
import app.auth.AuthorizationRequestFactory;
import app.auth.EndpointFactory;
import app.auth.RedirectUriFactory;
import app.auth.ServiceConfigFactory;
import app.auth.WebAuthBuilderFactory;
import app.auth.WebAuthProviderFactory;
import app.auth2.EndSessionLauncher;
import app.auth2.EndSessionLauncherFactory;
import app.core.AuthStateManager;
import app.di2.AppComponent;
import app.model.ViewModelFactory;
import app.prefs.AccountPreferences;
import app.snackbar.AccountFragmentMembers;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.provider.WebAuthProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import resources.ResourceService;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nl.dralara.account.ui.account.AccountFragment;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import injection.ViewModelInjector;

/**
 * Root of the account graph. Providers for app-wide objects are read from appDependencies, and the
 * authentication providers are built from those plus an AuthConfigProvider.
 */
public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Kept so the anonymous Provider in initialize can hand this component to each
   * FragmentInjectorFactory it creates.
   */
  private final DaggerAccountComponent self = this;

  /**
   * Held for the component's whole life; injectFragment calls four of its getters directly,
   * outside the provider classes.
   */
  private final AppComponent appDependencies;

  /**
   * Hands out a new AccountFragmentSubcomponent.Factory on each get(), and is the only value
   * placed in fragmentInjectorMap.
   */
  private Provider<AccountFragmentSubcomponent.Factory> fragmentInjectorFactoryProvider;

  private Provider<Auth0> appSettingsProvider;

  private Provider<ResourceService> networkClientProvider;

  private Provider<WebAuthProvider.Builder> authClientProvider;

  private Provider<WebAuthProvider.LogoutBuilder> webAuthProvider;

  private Provider<SecureCredentialsManager> credentialsManagerProvider;

  private Provider<PersonalSettingsApi> analyticsProvider;

  private Provider<AccountPreferences> preferencesProvider;

  /**
   * Built by EndpointFactory from authConfig and the ResourceService provider; inside this class
   * only ServiceConfigFactory consumes it.
   */
  private Provider<String> clientIdProvider;

  /**
   * Read both by AuthorizationRequestFactory in initialize and by the fragment component's
   * EndSessionLauncherFactory.
   */
  private Provider<AuthorizationServiceConfiguration> authServiceProvider;

  /**
   * Shared in the same way as authServiceProvider: the AuthorizationRequest provider and the
   * EndSessionLauncher provider both take it.
   */
  private Provider<Uri> redirectUriProvider;

  /**
   * Supplies the AuthorizationRequest passed to KeycloakAccountViewModelFactory; it needs three
   * earlier providers, so it is assigned last among the authentication ones.
   */
  private Provider<AuthorizationRequest> authConfigProvider;

  /**
   * Supplies AuthStateManager straight from the app component; feeds both the EndSessionLauncher
   * and the Keycloak view-model providers.
   */
  private Provider<AuthStateManager> accountRepositoryProvider;

  private DaggerAccountComponent(AuthConfigProvider authConfig, AppComponent appDependencies) {

    // Assigned before initialize; the fragment component later reads this field, not a provider,
    // for its four direct dependencies.
    this.appDependencies = appDependencies;
    initialize(authConfig, appDependencies);
  }

  /**
   * A new dispatching injector is built on every call. Only AccountFragment has a factory, and the
   * second map is empty, so any other class finds no injector.
   */
  private DispatchingAndroidInjector<Object> createAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
  }

  /**
   * create() rejects a null AppComponent and gives every component its own new AuthConfigProvider.
   */
  public static AccountComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Order matters here. A provider must be assigned before it is passed to a later create() call,
   * or the later factory captures null. clientIdProvider feeds authServiceProvider, and
   * authServiceProvider and redirectUriProvider feed authConfigProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AuthConfigProvider authConfig, final AppComponent appDependencies) {
    // Each get() returns a fresh factory bound to this component, so nothing is shared between
    // fragment injections.
    this.fragmentInjectorFactoryProvider =
        new Provider<AccountFragmentSubcomponent.Factory>() {
          @Override
          public AccountFragmentSubcomponent.Factory get() {
            // Passes self rather than this, because inside the anonymous class this would mean the
            // Provider itself.
            return new FragmentInjectorFactory(self);
          }
        };
    // The two wrapped getters come first, since every authentication factory below takes at least
    // one of them.
    this.appSettingsProvider = new AppSettingsFactory(appDependencies);
    this.networkClientProvider = new NetworkClientFactory(appDependencies);
    // authClientProvider and webAuthProvider share the same settings and network providers. They
    // differ only in the factory that wraps them.
    this.authClientProvider =
        WebAuthProviderFactory.create(
            authConfig, appSettingsProvider, networkClientProvider);
    this.webAuthProvider =
        WebAuthBuilderFactory.create(authConfig, appSettingsProvider, networkClientProvider);
    // No factory in initialize reads this provider or the next two. Only the fragment component
    // uses them, after initialize has finished.
    this.credentialsManagerProvider = new CredentialsManagerFactory(appDependencies);
    this.analyticsProvider = new AnalyticsFactory(appDependencies);
    this.preferencesProvider = new PreferencesFactory(appDependencies);
    this.clientIdProvider =
        EndpointFactory.create(authConfig, networkClientProvider);
    this.authServiceProvider =
        ServiceConfigFactory.create(authConfig, clientIdProvider);
    this.redirectUriProvider =
        RedirectUriFactory.create(authConfig, networkClientProvider);
    this.authConfigProvider =
        AuthorizationRequestFactory.create(
            authConfig, authServiceProvider, redirectUriProvider, networkClientProvider);
    // Placed last because nothing in initialize consumes it; AccountFragmentComponent reads it
    // when it builds its bindings.
    this.accountRepositoryProvider = new AccountRepositoryFactory(appDependencies);
  }

  /**
   * Installs a newly built dispatching injector on every call, so repeated injection does not
   * reuse an earlier one.
   */
  @SuppressWarnings("unchecked")
  private FragmentInjectable injectMembers(FragmentInjectable instance) {
    ViewModelInjector.inject(instance, createAndroidInjector());
    return instance;
  }

  /**
   * The raw Provider cast is needed because the field's element type cannot be assigned to the
   * wildcard Provider type directly.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
    // Lookups compare keys by equality, so a subclass of AccountFragment, or any other class,
    // finds no entry in this immutable one-entry map.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
        AccountFragment.class, (Provider) fragmentInjectorFactoryProvider);
  }

  @Override
  public void inject(FragmentInjectable account) {
    // The value returned by injectMembers is dropped; the caller's own reference already points at
    // the injected object.
    injectMembers(account);
  }

  /**
   * Rejects a null appDependencies at build time rather than at the first provider lookup.
   */
  private static final class ComponentBuilder implements AccountComponent.Builder {
    @Override
    public AccountComponent create(final AppComponent appDependencies) {
      Preconditions.checkNotNull(appDependencies);
      return new DaggerAccountComponent(new AuthConfigProvider(), appDependencies);
    }
  }

  /**
   * Holds only the parent component. Each create call produces an independent
   * AccountFragmentComponent for the fragment it is given.
   */
  private static final class FragmentInjectorFactory implements AccountFragmentSubcomponent.Factory {
    private final DaggerAccountComponent component;

    private FragmentInjectorFactory(DaggerAccountComponent component) {
      this.component = component;
    }

    @Override
    public AccountFragmentSubcomponent create(AccountFragment fragment) {
      // A null fragment is rejected before any subcomponent or provider is built.
      Preconditions.checkNotNull(fragment);
      return new AccountFragmentComponent(component, fragment);
    }
  }

  /**
   * One instance per injected fragment. It reads the parent component's providers directly and
   * keeps its own view-model providers.
   */
  private static final class AccountFragmentComponent implements AccountFragmentSubcomponent {
    /**
     * The enclosing DaggerAccountComponent; its provider fields and appDependencies are read
     * through this reference, not copied.
     */
    private final DaggerAccountComponent appComponent;

    /**
     * Stored under Auth0AccountViewModel.class in fragmentInjectorMapOf.
     */
    private Provider<Auth0AccountViewModel> viewModelProvider;

    /**
     * Stored under KeycloakAccountViewModel.class in fragmentInjectorMapOf.
     */
    private Provider<KeycloakAccountViewModel> fragmentInjectorProvider;

    /**
     * Supplies EndSessionLauncher. It serves only as input to the Keycloak view-model factory and
     * never appears in the view-model map.
     */
    private Provider<EndSessionLauncher> viewModelFactoryProvider;

    private AccountFragmentComponent(
        DaggerAccountComponent appComponent, AccountFragment accountFragment) {
      this.appComponent = appComponent;

      initializeBindings(accountFragment);
    }

    /**
     * viewModelFactoryProvider must be assigned before fragmentInjectorProvider, because
     * KeycloakAccountViewModelFactory receives it as an argument.
     */
    @SuppressWarnings("unchecked")
    private void initializeBindings(final AccountFragment accountFragment) {
      // Built wholly from parent providers, independent of the other two bindings, so it may come
      // first.
      this.viewModelProvider =
          Auth0AccountViewModelFactory.create(
              appComponent.authClientProvider,
              appComponent.webAuthProvider,
              appComponent.credentialsManagerProvider,
              appComponent.analyticsProvider,
              appComponent.preferencesProvider);
      this.viewModelFactoryProvider =
          EndSessionLauncherFactory.create(
              appComponent.accountRepositoryProvider,
              appComponent.authServiceProvider,
              appComponent.redirectUriProvider);
      this.fragmentInjectorProvider =
          KeycloakAccountViewModelFactory.create(
              appComponent.authConfigProvider,
              viewModelFactoryProvider,
              appComponent.accountRepositoryProvider,
              appComponent.analyticsProvider);
    }

    /**
     * Each dependency taken from appDependencies passes through checkNotNullFromComponent, so a
     * null from the app component fails here with an exception instead of being stored in the
     * fragment.
     */
    @SuppressWarnings("unchecked")
    private AccountFragment injectFragment(AccountFragment instance) {
      // The view-model factory is built anew for each injected fragment, from this subcomponent's
      // own two providers.
      AccountFragmentMembers.injectViewModelFactory(instance, createDispatchingInjector());
      // These setters run in sequence. The first checkNotNullFromComponent that throws stops the
      // rest, so fields later in the list stay unset.
      AccountFragmentMembers.injectTicketStore(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appDependencies.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(appComponent.appDependencies.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(appComponent.appDependencies.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(appComponent.appDependencies.getConsentService()));
      return instance;
    }

    /**
     * The capacity of 2 matches the two view-model entries. Adding a view model means adding a put
     * and raising this number.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        fragmentInjectorMapOf() {
      // The argument sizes the builder. The raw Provider casts let each typed view-model provider
      // sit under Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(
              2)
          .put(Auth0AccountViewModel.class, (Provider) viewModelProvider)
          .put(
              KeycloakAccountViewModel.class,
              (Provider) fragmentInjectorProvider)
          .build();
    }

    private ViewModelFactory createDispatchingInjector() {
      // Each call wraps a fresh map, so no two ViewModelFactory instances share one.
      return new ViewModelFactory(fragmentInjectorMapOf());
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectFragment(accountFragment);
    }
  }

  /**
   * This provider and the ones below cache nothing. Each get() calls the AppComponent getter again
   * and throws if that getter returns null. Any caching therefore depends on the getter itself.
   */
  private static final class AppSettingsFactory implements Provider<Auth0> {
    private final AppComponent appDependencies;

    AppSettingsFactory(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Auth0 get() {
      return Preconditions.checkNotNullFromComponent(appDependencies.getAuth0());
    }
  }

  private static final class NetworkClientFactory implements Provider<ResourceService> {
    private final AppComponent appDependencies;

    NetworkClientFactory(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ResourceService get() {
      // Five authentication factories in initialize take this provider, so each time they resolve
      // a value, getResourceService is called again.
      return Preconditions.checkNotNullFromComponent(appDependencies.getResourceService());
    }
  }

  private static final class CredentialsManagerFactory
      implements Provider<SecureCredentialsManager> {
    private final AppComponent appDependencies;

    CredentialsManagerFactory(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public SecureCredentialsManager get() {
      // Its value reaches only the Auth0 view-model provider.
      return Preconditions.checkNotNullFromComponent(appDependencies.getCredentialsStorage());
    }
  }

  private static final class AnalyticsFactory implements Provider<PersonalSettingsApi> {
    private final AppComponent appDependencies;

    AnalyticsFactory(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public PersonalSettingsApi get() {
      // Shared by both view-model factories, so each view model gets whatever
      // getPersonalSettingsApi returns when it is created.
      return Preconditions.checkNotNullFromComponent(appDependencies.getPersonalSettingsApi());
    }
  }

  private static final class PreferencesFactory implements Provider<AccountPreferences> {
    private final AppComponent appDependencies;

    PreferencesFactory(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public AccountPreferences get() {
      // Only the Auth0 view model receives this value.
      return Preconditions.checkNotNullFromComponent(appDependencies.getAccountPreferences());
    }
  }

  private static final class AccountRepositoryFactory
      implements Provider<AuthStateManager> {
    private final AppComponent appDependencies;

    AccountRepositoryFactory(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public AuthStateManager get() {
      // Every resolution by EndSessionLauncherFactory or KeycloakAccountViewModelFactory goes back
      // to getAuthStateManager.
      return Preconditions.checkNotNullFromComponent(appDependencies.getAuthStateManager());
    }
  }
}
