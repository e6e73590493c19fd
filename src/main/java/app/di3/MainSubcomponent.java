/*
 * Declares an AndroidInjector for MainActivity and the nested Factory, whose create takes the
 * activity instance to be injected.
 */
package app.di3;

import dagger.android.AndroidInjector;
import nl.dralara.ui.MainActivity;

/**
 * The Android injector of MainActivity: the app component's dispatching injector builds it through its
 * Factory.
 */
public interface MainSubcomponent extends AndroidInjector<MainActivity> {
  interface Factory extends AndroidInjector.Factory<MainActivity> {
  }
}
