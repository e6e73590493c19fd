/*
 * Declares an AndroidInjector for StartActivity and the nested Factory, whose create receives the
 * activity instance that will be injected.
 */
package app.di3;

import dagger.android.AndroidInjector;
import nl.dralara.ui.StartActivity;

/**
 * The Android injector of StartActivity: the app component's dispatching injector builds it through its
 * Factory.
 */
public interface StartSubcomponent extends AndroidInjector<StartActivity> {
  interface Factory extends AndroidInjector.Factory<StartActivity> {
  }
}
