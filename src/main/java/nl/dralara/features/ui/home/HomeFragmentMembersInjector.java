/*
 * Writes a BuildConfig and an AppPreferences directly into a HomeFragment's fields; each field
 * stays unset until its own method is called.
 */
package nl.dralara.features.ui.home;

import app.feature.BuildConfig;

import app.prefs.AppPreferences;

public final class HomeFragmentMembersInjector {
  public static void injectBuildConfig(HomeFragment instance, BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  public static void injectPreferencesService(HomeFragment instance, AppPreferences preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
