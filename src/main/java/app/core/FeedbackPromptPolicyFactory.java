/*
 * Supplies FeedbackPromptPolicy to the dependency graph. create() wraps a FeedbackPrefs provider
 * and a BuildConfig provider, and get() resolves them left to right before handing both to
 * newInstance().
 */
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
    /**
     * Queried on every get(); if it throws, the BuildConfig provider is never called.
     */
    private final Provider<FeedbackPrefs> feedbackPrefsProvider;
    private final Provider<BuildConfig> buildConfigProvider;

    public FeedbackPromptPolicyFactory(Provider<FeedbackPrefs> feedbackPrefsProvider, Provider<BuildConfig> buildConfigProvider) {
        this.feedbackPrefsProvider = feedbackPrefsProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    public static FeedbackPromptPolicyFactory create(Provider<FeedbackPrefs> feedbackPrefsProvider, Provider<BuildConfig> buildConfigProvider) {
        return new FeedbackPromptPolicyFactory(feedbackPrefsProvider, buildConfigProvider);
    }

    /**
     * Builds the policy from ready values. get() goes through here, so a change to the constructor
     * touches only this line and its signature.
     */
    public static FeedbackPromptPolicy newInstance(FeedbackPrefs feedbackPrefs, BuildConfig buildConfig) {
        return new FeedbackPromptPolicy(feedbackPrefs, buildConfig);
    }

    @Override
    public FeedbackPromptPolicy get() {
        // Each call returns a new FeedbackPromptPolicy; no instance is held between calls.
        return newInstance(this.feedbackPrefsProvider.get(), this.buildConfigProvider.get());
    }
}
