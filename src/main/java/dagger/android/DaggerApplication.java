package dagger.android;

import android.app.Application;

import com.google.errorprone.annotations.ForOverride;

/** Base {@link Application} class that injects itself when it is created. */
public abstract class DaggerApplication extends Application implements u8.b_2 {

  /** Set by the injector returned from {@link #applicationInjector}. */
  volatile DispatchingAndroidInjector<Object> a;

  /**
   * Called by {@link #onCreate} and {@link #c} to obtain the {@link
   * AndroidInjector} that will be used to inject the {@link DaggerApplication}
   */
  @ForOverride
  protected abstract AndroidInjector<? extends DaggerApplication> applicationInjector();

  @Override
  public AndroidInjector<Object> c() {
    // Ensures injection has happened even if this is called before onCreate.
    b();
    return a;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    b();
  }

  /** Injects this application once; fails if the injector did not set {@link #a}. */
  private void b() {
    // Double-checked locking on the volatile field, so concurrent callers inject at most once and
    // later calls skip the lock.
    if (a == null) {
      synchronized (this) {
        if (a == null) {
          // must cast to cap <? extends DaggerApplication> to generic DaggerApplication
          ((AndroidInjector<DaggerApplication>) applicationInjector()).inject(this);
          // The injector is expected to store itself via c_2.a during inject; a null here means
          // that step never ran.
          if (a == null) {
            throw new IllegalStateException(
                "The AndroidInjector returned from applicationInjector() did not inject the "
                    + "DaggerApplication");
          }
        }
      }
    }
  }
}
