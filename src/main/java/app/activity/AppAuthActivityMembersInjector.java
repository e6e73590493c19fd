/*
 * Writes the AuthStateManager straight into AppAuthActivity's field, which must be public because
 * the activity sits in another package.
 */
package app.activity;

import app.core.AuthStateManager;
import nl.dralara.ui.AppAuthActivity;

/**
 * Sets the injected fields of AppAuthActivity.
 */
public final class AppAuthActivityMembersInjector {
  public static void injectAuthStateManager(AppAuthActivity instance,
      AuthStateManager authStateManager) {
    instance.authStateManager = authStateManager;
  }
}
