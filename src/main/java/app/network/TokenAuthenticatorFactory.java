/*
 * Dagger-style factory. get() asks the provider for a credentials manager and passes it to
 * newInstance, which constructs a new TokenAuthenticator on every call. create() is the static
 * entry point that wraps a provider.
 */
package app.network;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TokenAuthenticator on the stored Auth0 credentials; the provider is resolved on each get().
 */
public final class TokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final Provider<SecureCredentialsManager> credentialsManagerProvider;

  public TokenAuthenticatorFactory(Provider<SecureCredentialsManager> credentialsManagerProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(credentialsManagerProvider.get());
  }

  public static TokenAuthenticatorFactory create(
      Provider<SecureCredentialsManager> credentialsManagerProvider) {
    return new TokenAuthenticatorFactory(credentialsManagerProvider);
  }

  /**
   * Usable directly when a credentials manager is already at hand; the provider is never touched.
   */
  public static TokenAuthenticator newInstance(SecureCredentialsManager credentialsManager) {
    return new TokenAuthenticator(credentialsManager);
  }
}
