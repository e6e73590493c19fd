package app.core;

import dagger.internal.Factory;
import app.feature.BuildConfig;
import javax.inject.Provider;
import app.prefs.FeedbackPrefs;

/**
 * Creates FeedbackPromptPolicy from feedback prefs and BuildConfig, resolved lazily through
 * providers.
 */
public final class FeedbackPromptPolicyFactory implements Factory<FeedbackPromptPolicy> {
    private final Provider<FeedbackPrefs> helperProvider;
    private final Provider<BuildConfig> sessionProvider;

    public FeedbackPromptPolicyFactory(Provider<FeedbackPrefs> helperProvider, Provider<BuildConfig> sessionProvider) {
        this.helperProvider = helperProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FeedbackPromptPolicyFactory create(Provider<FeedbackPrefs> helperProvider, Provider<BuildConfig> sessionProvider) {
        return new FeedbackPromptPolicyFactory(helperProvider, sessionProvider);
    }

    public static FeedbackPromptPolicy newInstance(FeedbackPrefs feedbackPrefs, BuildConfig buildConfig) {
        return new FeedbackPromptPolicy(feedbackPrefs, buildConfig);
    }

    @Override
    public FeedbackPromptPolicy get() {
        // Each call returns a new FeedbackPromptPolicy; no instance is held between calls.
        return newInstance(this.helperProvider.get(), this.sessionProvider.get());
    }
}
