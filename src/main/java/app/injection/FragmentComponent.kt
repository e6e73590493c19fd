/*
 * A Factory turns the app component into this component, whose inject then fills a
 * DetailScreenState.
 */
package app.injection

import app.di2.AppComponent

/**
 * The journey module's graph, built on the app component; it hands DetailScreenState the
 * dispatching injector of the journey fragments.
 */
interface FragmentComponent {
    fun inject(detailScreenState: DetailScreenState)

    interface Factory {
        fun create(appComponent: AppComponent): FragmentComponent
    }
}
