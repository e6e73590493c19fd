/*
 * Marks a journey end as From, To or Unspecified.
 */
package nl.dralara.domain

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class JourneyPart {
    From,
    To,
    Unspecified
}
