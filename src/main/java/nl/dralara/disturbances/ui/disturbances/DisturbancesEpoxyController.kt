/*
 * Turns a list of search result items into Epoxy models. Disturbance items become bound row
 * models, advertisement items become AdEpoxyModel instances, and any other item type adds nothing.
 * The owning fragment is held only through a weak reference, so each click handler first resolves
 * it and does nothing once it has been collected.
 */
package nl.dralara.disturbances.ui.disturbances

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.disturbances.DisturbancesItemBindingModel
import nl.dralara.disturbances.DisturbancesAdvertisementBindingModel
import nl.dralara.ui.util.DralaRaFragment
import advertising.AdvertisementViewFactory
import ads.FragmentResults

class DisturbancesEpoxyController(private val fragmentReference: WeakReference<DralaRaFragment<*>>) :
    BaseEpoxyController<List<SearchResultItem>>() {

    override fun buildModels(data: List<SearchResultItem>) {
        data.forEach { item ->
            when (item) {
                is SearchResultItem.DisturbanceItem -> buildDisturbance(item)
                is SearchResultItem.AdvertisementItem -> buildAd(item)
                else -> {}
            }
        }
    }

    private fun buildDisturbance(item: SearchResultItem.DisturbanceItem) {
        val model = DisturbancesItemBindingModel()
        model.setDescription(item.id)
            .setOnItemAction(item)
            .setOnClickListener { _ ->
                val listener = fragmentReference.get()
                // Clicks are forwarded only when the fragment implements DisturbanceItemListener.
                if (listener is DisturbanceItemListener) {
                    listener.onDisturbanceClick(item)
                }
            }
        add(model)
    }

    private fun buildAd(item: SearchResultItem.AdvertisementItem) {
        // Keyed by the advertisement id; on click, FragmentResults is attached to the fragment
        // with the clicked row's root view.
        AdEpoxyModel(item)
            .setKey(item.id)
            .setAdvertisement(item.advertisement)
            .setClickListener { _, holder, _ ->
                fragmentReference.get()?.let { fragment ->
                    FragmentResults.attachTo(fragment, holder.dataBinding.root)
                }
            }
            .addTo(this)
    }


    /**
     * Builds its view through AdvertisementViewFactory; ad items with equal ids share one view
     * type.
     */
    class AdEpoxyModel(private val item: SearchResultItem.AdvertisementItem) : DisturbancesAdvertisementBindingModel() {
        override fun buildView(parent: ViewGroup): View {
            return AdvertisementViewFactory.create(parent, this)
        }

        // view type derived from the advertisement item's id
        override fun getViewType(): Int = item.id.hashCode()


    }
}
