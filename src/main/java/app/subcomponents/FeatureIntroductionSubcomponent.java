/*
 * Declares the Dagger Android injector that members-injects a FeatureIntroductionPagerFragment,
 * and nests two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.feature_introduction.FeatureIntroductionPagerFragment;

/** Subcomponent for {@link FeatureIntroductionPagerFragment}. */
public interface FeatureIntroductionSubcomponent extends AndroidInjector<FeatureIntroductionPagerFragment> {

  /** Factory for {@link FeatureIntroductionSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<FeatureIntroductionPagerFragment> {}

  /** Builder for {@link FeatureIntroductionSubcomponent}: creates the subcomponent for one fragment. */
  interface FeatureIntroductionSubcomponentBuilder extends AndroidInjector.Factory<FeatureIntroductionPagerFragment> {
    /**
     * Narrows the return type so that creating from one pager fragment yields this subcomponent,
     * not a bare AndroidInjector.
     */
    @Override
    FeatureIntroductionSubcomponent create(FeatureIntroductionPagerFragment fragment);
  }
}
