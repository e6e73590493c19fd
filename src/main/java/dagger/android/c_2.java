package dagger.android;

/** Sets the injector of a {@link DaggerApplication}. */
public final class c_2 {

  public static void a(
      DaggerApplication app, DispatchingAndroidInjector<Object> injector) {
    // Writes the volatile field that DaggerApplication.b checks after injection.
    app.a = injector;
  }
}
