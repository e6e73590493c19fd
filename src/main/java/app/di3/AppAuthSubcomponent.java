/*
 * Declares the injector type for AppAuthActivity and the factory that creates it; neither adds
 * anything to the AndroidInjector contracts it extends.
 */
package app.di3;

import dagger.android.AndroidInjector;
import nl.dralara.ui.AppAuthActivity;

/**
 * The Android injector of AppAuthActivity: the app component's dispatching injector builds it through its
 * Factory.
 */
public interface AppAuthSubcomponent extends AndroidInjector<AppAuthActivity> {
  interface Factory extends AndroidInjector.Factory<AppAuthActivity> {
  }
}
