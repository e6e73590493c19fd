/*
 * Component contract whose Factory builds it from the app component to inject AppInjectionModule.
 */
package app.di

import app.di2.AppComponent as AppDi2Component

interface InjectionComponent {

    fun inject(module: AppInjectionModule)

    interface Factory {
        fun createComponent(app: AppDi2Component): InjectionComponent
    }
}
