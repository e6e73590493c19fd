/*
 * Opens one private SharedPreferences file per app area, each through getPrivatePrefs with a fixed
 * file name. Each name identifies its stored data on disk. Reusing a name would make two providers
 * share values, and renaming one leaves existing values unread in the old file. Within a process,
 * Context returns the same SharedPreferences object for the same name, so repeated calls share
 * state.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences

class PreferencesModule {

    /**
     * MODE_PRIVATE keeps the file readable and writable only by this app.
     */
    private fun getPrivatePrefs(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun provideAppPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "dralara")
    }

    fun provideAccountPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "account")
    }

    fun provideDeveloperPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "developer_settings")
    }

    fun provideFeatureIntroPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "feature_intro")
    }

    fun provideFeedbackPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "feedback")
    }

    fun provideOnboardingPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "onboarding")
    }

    fun providePersonalSettingsPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "personal_settings")
    }

    fun providePlannerPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "planner")
    }

    fun provideTicketingPrefs(context: Context): SharedPreferences {
        return getPrivatePrefs(context, "ticketing")
    }
}
