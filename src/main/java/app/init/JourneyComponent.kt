/*
 * Injection component whose Factory builds it from an AppComponent, then injects a
 * JourneyInitializer.
 */
package app.init

import app.di2.AppComponent

interface JourneyComponent {

    fun inject(initializer: JourneyInitializer)

    interface Factory {
        fun create(app: AppComponent): JourneyComponent
    }
}
