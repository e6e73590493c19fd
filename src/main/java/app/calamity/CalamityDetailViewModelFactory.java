/*
 * Dagger factory for CalamityDetailViewModel, which takes no dependencies, so get and newInstance
 * only call the no-argument constructor.
 */
package app.calamity;

public final class CalamityDetailViewModelFactory implements dagger.internal.Factory<CalamityDetailViewModel> {
  @Override
  public CalamityDetailViewModel get() {
    // Every get returns a new view model; only the factory is shared.
    return newInstance();
  }

  public static CalamityDetailViewModelFactory create() {
    // One shared stateless factory, created lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CalamityDetailViewModel newInstance() {
    return new CalamityDetailViewModel();
  }

  /**
   * The JVM initialises this holder on first access, once and thread-safely, so every create
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final CalamityDetailViewModelFactory INSTANCE = new CalamityDetailViewModelFactory();
  }
}
