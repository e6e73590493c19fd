/*
 * Dagger factory that keeps three providers and reads them again on each get, so every TokenSigner
 * receives values just provided.
 */
package app.security;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.random.Random;

/**
 * Creates TokenSigner from the API key, a random source and the epoch clock.
 */
public final class TokenSignerFactory implements Factory<TokenSigner> {
  private final Provider<String> apiKeyProvider;

  private final Provider<Random> randomProvider;

  private final Provider<EpochClock> epochTimeProviderProvider;

  public TokenSignerFactory(Provider<String> apiKeyProvider, Provider<Random> randomProvider,
      Provider<EpochClock> epochTimeProviderProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.randomProvider = randomProvider;
    this.epochTimeProviderProvider = epochTimeProviderProvider;
  }

  /**
   * Static creator that does the same as the constructor and takes the same argument order.
   */
  public static TokenSignerFactory create(Provider<String> apiKeyProvider,
      Provider<Random> randomProvider, Provider<EpochClock> epochTimeProviderProvider) {
    return new TokenSignerFactory(apiKeyProvider, randomProvider, epochTimeProviderProvider);
  }

  /**
   * Lets callers that already hold the values build a signer without providers.
   */
  public static TokenSigner newInstance(String apiKey, Random random,
      EpochClock epochTimeProvider) {
    return new TokenSigner(apiKey, random, epochTimeProvider);
  }

  @Override
  public TokenSigner get() {
    // Providers are read in constructor order (key, then random, then clock) and passed by
    // position to TokenSigner.
    return newInstance(apiKeyProvider.get(), randomProvider.get(), epochTimeProviderProvider.get());
  }
}
