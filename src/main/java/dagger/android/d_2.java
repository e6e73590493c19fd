/*
 * Creates DispatchingAndroidInjector instances from class-keyed and string-keyed factory maps. get
 * builds one with both maps null, while the static a passes the given maps through unchanged.
 */
package dagger.android;

import java.util.Map;

public final class d_2<T> implements w8.c_2<DispatchingAndroidInjector<T>> {

  @Override
  public DispatchingAndroidInjector<T> get() {
    return a(null, null);
  }

  public static <T> DispatchingAndroidInjector<T> a(
      Map<Class<?>, d9.a_2<AndroidInjector.Factory<?>>> classKeyedFactories,
      Map<String, d9.a_2<AndroidInjector.Factory<?>>> stringKeyedFactories) {
    return new DispatchingAndroidInjector<T>(classKeyedFactories, stringKeyedFactories);
  }
}
