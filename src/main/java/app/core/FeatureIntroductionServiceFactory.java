/*
 * Supplies FeatureIntroductionService to the dependency graph. The graph builds this factory once
 * through create(), with providers for OnboardingPrefs and BuildConfig. get() resolves them in
 * that order and passes both to newInstance(), the one place the constructor is called.
 */
package app.core;

import dagger.internal.Factory;
import app.feature.BuildConfig;
import javax.inject.Provider;
import app.prefs.OnboardingPrefs;

/**
 * Creates FeatureIntroductionService from onboarding prefs and BuildConfig, resolved lazily
 * through providers.
 */
public final class FeatureIntroductionServiceFactory implements Factory<FeatureIntroductionService> {
    /**
     * Whether repeated get() calls share one prefs object depends only on this provider's binding,
     * since the factory keeps none.
     */
    private final Provider<OnboardingPrefs> onboardingPrefsProvider;
    private final Provider<BuildConfig> buildConfigProvider;

    public FeatureIntroductionServiceFactory(Provider<OnboardingPrefs> onboardingPrefsProvider, Provider<BuildConfig> buildConfigProvider) {
        this.onboardingPrefsProvider = onboardingPrefsProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    public static FeatureIntroductionServiceFactory create(Provider<OnboardingPrefs> onboardingPrefsProvider, Provider<BuildConfig> buildConfigProvider) {
        return new FeatureIntroductionServiceFactory(onboardingPrefsProvider, buildConfigProvider);
    }

    /**
     * Direct path for callers that already hold the prefs and the BuildConfig; no provider is
     * involved.
     */
    public static FeatureIntroductionService newInstance(OnboardingPrefs onboardingPrefs, BuildConfig buildConfig) {
        return new FeatureIntroductionService(onboardingPrefs, buildConfig);
    }

    @Override
    public FeatureIntroductionService get() {
        // Every call resolves both providers and returns a new FeatureIntroductionService; nothing
        // is cached.
        return newInstance(this.onboardingPrefsProvider.get(), this.buildConfigProvider.get());
    }
}
