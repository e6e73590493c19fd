package app.auth;

import net.openid.appauth.h_2;

public final class ServiceConfigFactory implements w8.c_2<h_2> {
  private final AuthConfigProvider module;

  private final d9.a_2<String> urlProvider;

  public ServiceConfigFactory(AuthConfigProvider module, d9.a_2<String> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public h_2 get() {
    // The URL is fetched on every get, so a changed URL source yields a new config.
    return provideAuthRequestConfig(module, urlProvider.get());
  }

  public static ServiceConfigFactory create(AuthConfigProvider module, d9.a_2<String> urlProvider) {
    return new ServiceConfigFactory(module, urlProvider);
  }

  public static h_2 provideAuthRequestConfig(AuthConfigProvider instance, String url) {
    // Wraps buildServiceConfig's result in w8.f_2.f before returning it.
    return w8.f_2.f(instance.buildServiceConfig(url));
  }
}
