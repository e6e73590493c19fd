/*
 * Declares the Dagger Android injector that members-injects a TimeFieldFragment, and nests two
 * factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import planner.datetime.TimeFieldFragment;

/** Subcomponent for {@link TimeFieldFragment}. */
public interface FeatureSearchSubcomponent extends AndroidInjector<TimeFieldFragment> {

  /** Factory for {@link FeatureSearchSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<TimeFieldFragment> {}

  /** Builder for {@link FeatureSearchSubcomponent}: creates the subcomponent for one fragment. */
  interface FeatureSearchSubcomponentBuilder extends AndroidInjector.Factory<TimeFieldFragment> {
    /**
     * Narrows the return type so callers receive this subcomponent for the given fragment.
     */
    @Override
    FeatureSearchSubcomponent create(TimeFieldFragment fragment);
  }
}
