/*
 * Declares the Dagger Android injector for DateTimePickerFragment; its nested Factory builds one
 * subcomponent per fragment instance, and that subcomponent injects the fragment's members.
 */
package app.injectors;

import dagger.android.AndroidInjector;

import planner.datetime.DateTimePickerFragment;

/** Subcomponent for {@link DateTimePickerFragment}. */
public interface DateTimePickerSubcomponent extends AndroidInjector<DateTimePickerFragment> {

  /** Factory for {@link DateTimePickerSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<DateTimePickerFragment> {
    @Override
    DateTimePickerSubcomponent create(DateTimePickerFragment fragment);
  }
}
