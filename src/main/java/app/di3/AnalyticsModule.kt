/*
 * Provides the FirebaseAnalytics instance obtained for the given context.
 */
package app.di3

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsModule {
    fun provideAnalytics(
        context: Context,
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
