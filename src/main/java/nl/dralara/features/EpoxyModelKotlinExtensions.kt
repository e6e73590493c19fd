/*
 * Lets model-building code add the home-edit location, route and stop cells and the home header by
 * name inside any ModelCollector, such as a controller. The functions are inline, so each
 * initializer lambda is expanded at its call site. Every call adds a distinct model instance.
 */
package nl.dralara.features

import builders.HomeEditLocationModelBuilder
import builders.HomeEditRouteModelBuilder
import builders.HomeEditStopModelBuilder
import cells.HeaderCellModel
import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders for the features module's Epoxy models, in the form Epoxy generates them: each
 * creates the model, applies the initializer and adds the model to the collector.
 */
inline fun ModelCollector.homeEditLocation(modelInitializer: HomeEditLocationModelBuilder.() -> Unit) {
    add(
        HomeEditLocationModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.homeEditRoute(modelInitializer: HomeEditRouteModelBuilder.() -> Unit) {
    add(
        HomeEditRouteModel().apply {
            modelInitializer()
        }
    )
}

inline fun ModelCollector.homeEditStop(modelInitializer: HomeEditStopModelBuilder.() -> Unit) {
    add(
        HomeEditStopModel().apply {
            modelInitializer()
        }
    )
}

/**
 * Unlike the others, this initializer takes HeaderCellModel as its receiver instead of a builder
 * interface. It sees only HeaderCellModel's members, while the instance added is a
 * HomeHeaderBindingModel.
 */
inline fun ModelCollector.homeHeader(modelInitializer: HeaderCellModel.() -> Unit) {
    add(
        HomeHeaderBindingModel().apply {
            modelInitializer()
        }
    )
}
