/*
 * Adds consent vendor rows and their header to a controller through typed builder blocks. Callers
 * set attributes through ConsentVendorBindingModelBuilder and
 * ConsentVendorHeaderBindingModelBuilder. Because the functions are inline, each call places the
 * initializer body at the call site, and every call adds a new model.
 */
package nl.dralara.consent

import builders.ConsentVendorHeaderBindingModelBuilder
import com.airbnb.epoxy.EpoxyController
import modelbuilders.ConsentVendorBindingModelBuilder

/*
 * Kotlin DSL for adding the consent module's Epoxy models to a controller, in the form Epoxy
 * generates: each function builds the model, applies the initializer and adds it.
 */

inline fun EpoxyController.consentVendor(modelInitializer: ConsentVendorBindingModelBuilder.() -> Unit) {
    // addTo registers the model with this controller only after the initializer has run.
    ConsentVendorBindingModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.consentVendorHeader(modelInitializer: ConsentVendorHeaderBindingModelBuilder.() -> Unit) {
    ConsentVendorHeaderBindingModel().apply { modelInitializer() }.addTo(this)
}
