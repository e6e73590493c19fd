/*
 * A single static setter stores a FeedbackPromptPolicy directly in StartActivity's feedbackService
 * field, which therefore must be public.
 */
package app.activity;

import app.core.FeedbackPromptPolicy;
import nl.dralara.ui.StartActivity;

/**
 * Sets the injected fields of StartActivity.
 */
public final class StartActivityMembersInjector {
  public static void injectFeedbackService(StartActivity instance,
      FeedbackPromptPolicy feedbackService) {
    instance.feedbackService = feedbackService;
  }
}
