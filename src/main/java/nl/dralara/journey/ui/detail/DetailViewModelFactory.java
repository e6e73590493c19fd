/*
 * Supplies DetailViewModel, which has no dependencies. getInstance returns the one factory held by
 * SingletonHolder, get delegates to the static create, and create calls the no-argument
 * constructor each time. Callers may also use create without the factory.
 */
package nl.dralara.journey.ui.detail;

import dagger.internal.Factory;

/**
 * Provider handing out a new DetailViewModel on every get(); only the provider itself is a
 * singleton.
 */
public final class DetailViewModelFactory implements Factory<DetailViewModel> {
  public static DetailViewModelFactory getInstance() {
    return DetailViewModelFactory.SingletonHolder.getInstance();
  }

  public static DetailViewModel create() {
    return new DetailViewModel();
  }

  @Override
  public DetailViewModel get() {
    return create();
  }

  /**
   * Holder class defers creating INSTANCE until getInstance is first called, relying on class
   * initialization for thread-safe lazy setup.
   */
  private static final class SingletonHolder {
    private static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    static DetailViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
