package nl.dralara.features.ui.home;

import app.feature.BuildConfig;

import app.prefs.AppPreferences;

public final class HomeFragmentMembersInjector {
  /**
   * Despite the name injectRouter, this stores the build config.
   */
  public static void injectRouter(HomeFragment instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  /**
   * Despite the name injectViewModel, this stores the app preferences.
   */
  public static void injectViewModel(HomeFragment instance, AppPreferences preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
