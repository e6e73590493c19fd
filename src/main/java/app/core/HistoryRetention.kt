/*
 * Fixes how long history is retained, at 365 days.
 */
package app.core

import java.time.Duration
import java.time.temporal.ChronoUnit

val retentionPeriod: Duration = Duration.of(365, ChronoUnit.DAYS)
