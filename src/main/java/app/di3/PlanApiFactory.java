/*
 * Creates a PlanApi by handing a Retrofit from its provider to
 * NetworkModule.providePlannerApiService and rejecting a null result.
 */
package app.di3;

import app.api.PlanApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the PlanApi service built on the app Retrofit.
 */
public final class PlanApiFactory implements Factory<PlanApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlanApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PlanApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PlanApiFactory(module, retrofitProvider);
  }

  /**
   * Static path shared with get; the module method is providePlannerApiService even though the
   * type is PlanApi. A null result throws NullPointerException.
   */
  public static PlanApi providePlannerApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePlannerApiService(retrofit));
  }

  @Override
  public PlanApi get() {
    // Runs the module again on every call.
    return providePlannerApiService(module, retrofitProvider.get());
  }
}
