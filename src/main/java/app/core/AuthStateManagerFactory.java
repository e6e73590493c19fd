/*
 * Dagger factory whose get resolves the Context and builds a new AuthStateManager on it. Two
 * managers built from one context share one preferences store, but each keeps its own cached
 * state.
 */
package app.core;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates AuthStateManager, which keeps the AppAuth state in the context preferences.
 */
public final class AuthStateManagerFactory implements Factory<AuthStateManager> {
  private final Provider<Context> contextProvider;

  public AuthStateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AuthStateManagerFactory create(Provider<Context> contextProvider) {
    return new AuthStateManagerFactory(contextProvider);
  }

  public static AuthStateManager newInstance(Context context) {
    return new AuthStateManager(context);
  }

  @Override
  public AuthStateManager get() {
    return newInstance(contextProvider.get());
  }
}
