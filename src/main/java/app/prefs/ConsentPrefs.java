/*
 * Thin wrapper over one SharedPreferences store. Each getter reads a key with a fixed default, and
 * each setter or log call writes that key with apply(), which updates memory at once and persists
 * in the background. Booleans default to false, so a fresh store reads every flag as unset. The
 * class keeps no state of its own beyond the store, so several instances can share it.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * The consent onboarding's state ("onboarding" store). Dates and times are stored as epoch
 * milliseconds, 0 meaning none.
 */
public class ConsentPrefs {
  private static final String DID_SHOW_ONBOARDING = "didShowOnboarding";
  private static final String IABTCV2_USED = "isIABTCv2Used";
  private static final String DID_SHOW_CONSENT_CARD = "didShowConsentCard";
  private static final String EDUCATIONAL_CONSENT_GIVEN = "isEducationalConsentGiven";
  private static final String CONSENT_LOGGED_TIMESTAMP = "consentLoggedTimestamp";
  private static final String CONSENT_ONBOARDING_CHOICE_SAVED = "consentOnboardingChoiceSaved";
  private static final String SHOULD_PRESENT_CONSENT_WALL = "shouldPresentConsentWall";

  private final SharedPreferences prefs;

  public ConsentPrefs(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public boolean isDidShowOnboarding() {
    return prefs.getBoolean(DID_SHOW_ONBOARDING, false);
  }

  public void setDidShowOnboarding(boolean value) {
    prefs.edit().putBoolean(DID_SHOW_ONBOARDING, value).apply();
  }

  public boolean isIABTCv2Used() {
    return prefs.getBoolean(IABTCV2_USED, false);
  }

  public void setIABTCv2Used(boolean value) {
    prefs.edit().putBoolean(IABTCV2_USED, value).apply();
  }

  public boolean isDidShowConsentCard() {
    return prefs.getBoolean(DID_SHOW_CONSENT_CARD, false);
  }

  public void setDidShowConsentCard(boolean value) {
    prefs.edit().putBoolean(DID_SHOW_CONSENT_CARD, value).apply();
  }

  /** When educational consent was given; null when it is not given. */
  @Nullable
  public Date getEducationalConsentGiven() {
    // A stored 0 and an absent key both read as null, so a Date at the epoch itself cannot be told
    // apart from none.
    long time = prefs.getLong(EDUCATIONAL_CONSENT_GIVEN, 0L);
    return time == 0L ? null : new Date(time);
  }

  public void setEducationalConsentGiven(@Nullable Date value) {
    // Null is written as 0 rather than removing the key, which keeps the getter's rule that 0
    // means none.
    prefs.edit().putLong(EDUCATIONAL_CONSENT_GIVEN, value == null ? 0L : value.getTime()).apply();
  }

  /** When the consent state was last reported, in epoch milliseconds. */
  public long getConsentLoggedTimestamp() {
    // Returns 0 when the key has never been written.
    return prefs.getLong(CONSENT_LOGGED_TIMESTAMP, 0L);
  }

  public void setConsentLoggedTimestamp(long value) {
    prefs.edit().putLong(CONSENT_LOGGED_TIMESTAMP, value).apply();
  }

  /** Records when the onboarding's consent choice was saved. */
  public void logConsentOnboardingChoiceSaved() {
    // Each call overwrites the earlier time with the current wall-clock milliseconds.
    prefs.edit().putLong(CONSENT_ONBOARDING_CHOICE_SAVED, System.currentTimeMillis()).apply();
  }

  /** Records when the consent SDK asked for the consent wall. */
  public void logShouldPresentConsentWall() {
    // As above, only the latest request time is kept.
    prefs.edit().putLong(SHOULD_PRESENT_CONSENT_WALL, System.currentTimeMillis()).apply();
  }
}
