package disturbances;

import api.ApiService;

/**
 * get() builds a new DisturbanceRepository on every call, and nothing is cached here.
 */
public final class AccountBindingFactory implements w8.c_2<DisturbanceRepository> {
  private final d9.a_2<ApiService> accountProvider;

  public AccountBindingFactory(d9.a_2<ApiService> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static AccountBindingFactory create(d9.a_2<ApiService> accountProvider) {
    return new AccountBindingFactory(accountProvider);
  }

  public static DisturbanceRepository newInstance(ApiService apiService) {
    return new DisturbanceRepository(apiService);
  }

  @Override
  public DisturbanceRepository get() {
    // accountProvider.get() is called again for each new repository.
    return newInstance(accountProvider.get());
  }
}
