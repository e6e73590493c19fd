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
    private final Provider<OnboardingPrefs> repositoryProvider;
    private final Provider<BuildConfig> sessionProvider;

    public FeatureIntroductionServiceFactory(Provider<OnboardingPrefs> repositoryProvider, Provider<BuildConfig> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FeatureIntroductionServiceFactory create(Provider<OnboardingPrefs> repositoryProvider, Provider<BuildConfig> sessionProvider) {
        return new FeatureIntroductionServiceFactory(repositoryProvider, sessionProvider);
    }

    public static FeatureIntroductionService newInstance(OnboardingPrefs onboardingPrefs, BuildConfig buildConfig) {
        return new FeatureIntroductionService(onboardingPrefs, buildConfig);
    }

    @Override
    public FeatureIntroductionService get() {
        // Every call resolves both providers and returns a new FeatureIntroductionService; nothing
        // is cached.
        return newInstance(this.repositoryProvider.get(), this.sessionProvider.get());
    }
}
