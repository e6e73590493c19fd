package nl.dralara.features.ui.planner;

import app.feature.BuildConfig;

import androidx.viewbinding.ViewBinding;

public final class PlannerMembersInjector<T extends ViewBinding> {
  /**
   * Despite the name injectRouter, this stores the build config on PlannerFragment2.
   */
  public static <T extends ViewBinding> void injectRouter(PlannerFragment2<T> instance,
      BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
