/*
 * Gets a PersonalSettingsApi by passing a Retrofit from its provider to
 * AccountNetworkModule.provideAccountApiService, unlike the other API factories here, which hold a
 * NetworkModule. The static method names do not match the module method they reach:
 * provideApiAdapter forwards to provideAccountApiService.
 */
package app.di3;

import app.api.PersonalSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the PersonalSettingsApi built on the Retrofit instance bound for AccountNetworkModule.
 */
public final class PersonalSettingsApiFactory implements Factory<PersonalSettingsApi> {
  /**
   * The only module whose method the get path calls; it is an AccountNetworkModule, not a
   * NetworkModule.
   */
  private final AccountNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalSettingsApiFactory(AccountNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalSettingsApi get() {
    // Retrofit is fetched on every get, and the adapter is rebuilt unless the binding is scoped
    // elsewhere.
    return provideApiAdapter(module, retrofitProvider.get());
  }

  public static PersonalSettingsApi provideApiAdapter(AccountNetworkModule instance,
      Retrofit retroRes) {
    // A null result from provideApiAdapter throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(retroRes));
  }

  /**
   * Wraps the given module and provider without calling either; the first module call happens on
   * get.
   */
  public static PersonalSettingsApiFactory create(AccountNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PersonalSettingsApiFactory(module, retrofitProvider);
  }
}
