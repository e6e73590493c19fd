/*
 * Links the ticketing module to the app graph: attach hands the AppComponent to the ticketing
 * component's factory, and that component then injects this ModuleInjector subclass.
 */
package app.ticketing.injection

import app.di2.AppComponent
import app.injection.ModuleInjector

/**
 * The ticketing module's injector: attach builds the module's component on the app component,
 * which hands this injector the dispatching injector of the ticketing fragments.
 */
class TicketOrderPlacementViewState : ModuleInjector() {
    override fun attach(app: AppComponent) {
        // A new component is created on each call and injected into this injector.
        TicketingComponent.factory().create(app).inject(this)
    }
}
