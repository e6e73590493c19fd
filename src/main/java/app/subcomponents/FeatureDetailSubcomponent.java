/*
 * Declares the Dagger Android injector that members-injects a DateTimePickerFragment, and nests
 * two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import planner.datetime.DateTimePickerFragment;

/** Subcomponent for {@link DateTimePickerFragment}. */
public interface FeatureDetailSubcomponent extends AndroidInjector<DateTimePickerFragment> {

  /** Factory for {@link FeatureDetailSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<DateTimePickerFragment> {}

  /** Builder for {@link FeatureDetailSubcomponent}: creates the subcomponent for one fragment. */
  interface FeatureDetailSubcomponentBuilder extends AndroidInjector.Factory<DateTimePickerFragment> {
    /**
     * Narrows the return type so callers receive this subcomponent for the given fragment.
     */
    @Override
    FeatureDetailSubcomponent create(DateTimePickerFragment fragment);
  }
}
