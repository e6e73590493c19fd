/*
 * The Builder makes the graph from the app component, and inject then fills a
 * BrireVanInjectionTarget.
 */
package brirevan

import app.di2.AppComponent

/**
 * The rental map module's graph, built on the app component; it hands BrireVanInjectionTarget the
 * dispatching injector of the rental map fragment.
 */
interface BrireVanComponent {
    fun inject(target: BrireVanInjectionTarget)

    interface Builder {
        fun build(appComponent: AppComponent): BrireVanComponent
    }
}
