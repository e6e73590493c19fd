package nl.dralara.features.ui.planner;

import common.BuildConfig;

import l1.a_2;

public final class PlannerMembersInjector<T extends a_2> {
  /**
   * Despite the name injectRouter, this stores the build config on PlannerFragment2.
   */
  public static <T extends a_2> void injectRouter(PlannerFragment2<T> instance,
      BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
