/*
 * Fetches the Context from its provider on each get call and passes it, together with the module,
 * to the static provideAuthAccount. That method delegates to Auth0Module and rejects a null
 * result.
 */
package app.di3;

import android.content.Context;

import com.auth0.android.Auth0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Auth0 account built by Auth0Module from the context's string resources.
 */
public final class AuthAccountFactory implements Factory<Auth0> {
  private final Auth0Module module;

  private final Provider<Context> contextProvider;

  public AuthAccountFactory(Auth0Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Auth0 get() {
    // Nothing is cached here, so every get call goes back to the module with the current Context.
    return provideAuthAccount(module, contextProvider.get());
  }

  public static AuthAccountFactory create(Auth0Module module, Provider<Context> contextProvider) {
    return new AuthAccountFactory(module, contextProvider);
  }

  public static Auth0 provideAuthAccount(Auth0Module instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if provideAuth0 returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0(context));
  }
}
