/*
 * Lets Epoxy data-binding ad models render into a plain AdvertisementView. create builds the view
 * and stores a stub binding in its tag. That binding's setVariable applies each bound value to the
 * view at once, which is why all of its scheduling hooks do nothing.
 */
package advertising

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.AdvertisementCallback
import app.ads.AdvertisementData
import com.airbnb.epoxy.EpoxyModel
import nl.dralara.ui.components.AdvertisementView

/**
 * Builds the view of an ad Epoxy model in code: one AdvertisementView, tagged with a binding that
 * hands it whatever the model binds (the advertisement itself, an item carrying it, or the
 * loaded-listener), so the data-binding models of every module can use it.
 */
object AdvertisementViewFactory {

    fun create(parent: ViewGroup, model: EpoxyModel<*>): View {
        val view = AdvertisementView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.tag = AdvertisementViewBinding(view)
        return view
    }

    /**
     * The zero given to the base constructor declares no observable fields, so onFieldChange never
     * has anything to report.
     */
    private class AdvertisementViewBinding(private val view: AdvertisementView) : ViewDataBinding(null, view, 0) {

        override fun setVariable(variableId: Int, value: Any?): Boolean {
            when (value) {
                is AdvertisementCallback -> view.advertisementLoadedListener = value
                is AdvertisementData -> view.advertisement = value
                // A null value is accepted and leaves the view unchanged.
                null -> Unit
                // Ad items (journey, home) carry their advertisement in an `advertisement` property
                else -> view.advertisement = value.javaClass.methods
                    .firstOrNull { it.name == "getAdvertisement" && it.parameterCount == 0 }
                    ?.invoke(value) as? AdvertisementData ?: return false
            }
            return true
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

        override fun executeBindings() = Unit

        override fun invalidateAll() = Unit

        override fun hasPendingBindings() = false
    }
}
