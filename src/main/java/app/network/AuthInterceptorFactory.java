/*
 * Dagger-style factory that creates an AuthInterceptor around an Auth0 SecureCredentialsManager.
 * The provider is stored at construction and resolved only when an interceptor is built.
 */
package app.network;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AuthInterceptor on the stored Auth0 credentials; the provider is resolved on each get().
 */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<SecureCredentialsManager> credentialsManagerProvider;

  public AuthInterceptorFactory(Provider<SecureCredentialsManager> credentialsManagerProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(credentialsManagerProvider.get());
  }

  public static AuthInterceptorFactory create(
      Provider<SecureCredentialsManager> credentialsManagerProvider) {
    // Equivalent to the public constructor.
    return new AuthInterceptorFactory(credentialsManagerProvider);
  }

  public static AuthInterceptor newInstance(SecureCredentialsManager credentialsManager) {
    // The credentials manager is handed over as it is; this factory reads no credentials itself.
    return new AuthInterceptor(credentialsManager);
  }
}
