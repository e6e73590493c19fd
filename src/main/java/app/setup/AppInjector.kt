package app.setup

import app.di2.AppComponent

/**
 * A Factory builds the injector from an AppComponent, and the injector then fills an
 * AppInitializer.
 */
interface AppInjector {
    interface Factory {
        fun create(
            app: AppComponent
        ): AppInjector
    }

    fun inject(appInitializer: AppInitializer)
}
