/*
 * Assigns a BuildConfig to the buildConfig field of a BasePlannerFragment of any ViewBinding type
 * and touches nothing else.
 */
package nl.dralara.features.ui.planner;

import app.feature.BuildConfig;

import androidx.viewbinding.ViewBinding;

public final class PlannerMembersInjector<T extends ViewBinding> {
  public static <T extends ViewBinding> void injectBuildConfig(BasePlannerFragment<T> instance,
      BuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
