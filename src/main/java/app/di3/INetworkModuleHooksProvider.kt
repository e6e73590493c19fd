/*
 * Builds HttpClientHooks from the AppComponent; NetworkModule finds an implementation by class
 * name and needs it to have a no-argument constructor.
 */
package app.di3

import app.di2.AppComponent

interface INetworkModuleHooksProvider {
    fun createHooks(app: AppComponent): HttpClientHooks
}
