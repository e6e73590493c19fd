/*
 * Declares the Dagger Android injector for TimeFieldFragment; its Factory creates one subcomponent
 * per fragment instance, and that subcomponent injects the fragment.
 */
package app.injectors;

import dagger.android.AndroidInjector;

import planner.datetime.TimeFieldFragment;

/** Subcomponent for {@link TimeFieldFragment}. */
public interface TimeFieldSubcomponent extends AndroidInjector<TimeFieldFragment> {

  /** Factory for {@link TimeFieldSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<TimeFieldFragment> {
    @Override
    TimeFieldSubcomponent create(TimeFieldFragment fragment);
  }
}
