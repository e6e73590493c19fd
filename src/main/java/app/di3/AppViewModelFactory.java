/*
 * Supplies AppViewModel instances through Dagger's Factory interface, taking no inputs.
 */
package app.di3;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance serves every binding.
 */
public final class AppViewModelFactory implements Factory<AppViewModel> {
  @Override
  public AppViewModel get() {
    // get and provideDefault follow one path, so get also returns a fresh instance on each call
    // rather than sharing one.
    return provideDefault();
  }

  public static AppViewModelFactory create() {
    // The holder class defers creating the instance until create is first called; class
    // initialization makes this thread-safe.
    return SingletonHolder.getInstance();
  }

  public static AppViewModel provideDefault() {
    // Every call returns a new AppViewModel.
    return new AppViewModel();
  }

  private static final class SingletonHolder {
    private static final AppViewModelFactory instance = new AppViewModelFactory();

    static AppViewModelFactory getInstance() {
      return instance;
    }
  }
}
