package dagger.android;

/** Injects members into an object. */
public interface AndroidInjector<T> {

  /**
   * Creates an {@link AndroidInjector} for a given instance.
   */
  interface Factory<T> {
    AndroidInjector<T> create(T instance);
  }

  /**
   * Called once per instance; each call performs a full injection of that instance's members.
   */
  void inject(T instance);
}
