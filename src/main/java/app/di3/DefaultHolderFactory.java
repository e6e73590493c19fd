package app.di3;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance serves every binding.
 */
public final class DefaultHolderFactory implements Factory<AppViewModel> {
  @Override
  public AppViewModel get() {
    return provideDefault();
  }

  public static DefaultHolderFactory create() {
    // The holder class defers creating the instance until create is first called; class
    // initialization makes this thread-safe.
    return SingletonHolder.getInstance();
  }

  public static AppViewModel provideDefault() {
    // Every call returns a new AppViewModel.
    return new AppViewModel();
  }

  private static final class SingletonHolder {
    private static final DefaultHolderFactory instance = new DefaultHolderFactory();

    static DefaultHolderFactory getInstance() {
      return instance;
    }
  }
}
