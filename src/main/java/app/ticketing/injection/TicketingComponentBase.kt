/*
 * Declares the ticketing component's contract: create takes the app component, and inject fills
 * one TicketOrderPlacementViewState.
 */
package app.ticketing.injection

import app.di2.AppComponent
import app.ticketing.module.TicketingModule
import dagger.Component

/**
 * The ticketing module's component (written out as TicketingComponent). Takes its app-wide
 * bindings from AppComponent, which must be supplied when the component is created.
 */
@Component(dependencies = [AppComponent::class], modules = [TicketingModule::class])
interface TicketingComponentBase {
    /**
     * Fills the injector's injected members; this is the only injection target the component
     * declares.
     */
    fun inject(injector: TicketOrderPlacementViewState)

    @Component.Factory
    interface Builder {
        // The AppComponent passed here must expose the unqualified Moshi and Retrofit that
        // TicketingModule takes as inputs.
        fun create(appComponent: AppComponent): TicketingComponentBase
    }
}
