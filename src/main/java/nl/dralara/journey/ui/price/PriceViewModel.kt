/*
 * Turns a price detail request into the title and rows of the price screen. setDetailArgs stores
 * args in detailArgs, and priceInformation is derived only from those values through
 * switchMapCoroutineSticky in viewModelScope. Each value runs retrievePriceInformation, which
 * loads the response and pairs its title with the rows from buildItems.
 */
package nl.dralara.journey.ui.price

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.JourneyPriceLoader
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.model.Outcome
import resources.ResourceService
import nl.dralara.R
import nl.dralara.services.api.model.ApiPriceInformationResponse

class PriceViewModel(
    private val resourceService: ResourceService,
    private val priceInformationService: JourneyPriceLoader,
    private val formatter: TravelTextFormatter
) : ViewModel() {
    private val detailArgs: MutableLiveData<PriceDetailArgs> = MutableLiveData()
    val priceInformation: LiveData<Outcome<PriceInformationItem>> =
        detailArgs.switchMapCoroutineSticky(viewModelScope, ::retrievePriceInformation)

    /**
     * Assigning LiveData.value directly requires the main thread; each assignment is a new source
     * value for priceInformation.
     */
    fun setDetailArgs(args: PriceDetailArgs) {
        detailArgs.value = args
    }

    /**
     * Row order is fixed: summary, then for each direction a section followed by its tariffs, then
     * an optional ticket row, two saldo links and the call row.
     */
    private fun buildItems(response: ApiPriceInformationResponse, args: PriceDetailArgs): List<PriceItem> {
        val priceInformation = buildList {
            add(
                PriceItem.PriceSummaryItem(
                    id = "summary",
                    description = response.description,
                    price = formatter.formatPrice(response.totalPrice.takeIf { it != 0 })
                )
            )

            response.priceInformation.forEach { infoItem ->
                add(
                    PriceItem.PriceSectionItem(
                        id = "section_${infoItem.hashCode()}",
                        title = infoItem.directionlabel
                    )
                )

                addAll(
                    infoItem.items.map { tariffItem ->
                        PriceItem.PriceTariffItem(
                            id = "tariff_${tariffItem.hashCode()}",
                            description = tariffItem.description,
                            price = formatter.formatPrice(tariffItem.price),
                            isSeparatorVisible = tariffItem != infoItem.items.last()
                        )
                    }
                )
            }

            // The ticket row is added only when journeyId is non-null; availability and the FAQ
            // url are passed through unchanged.
            args.journeyId?.let { journeyId ->
                add(
                    PriceItem.PriceTicket(
                        id = "ticket",
                        journeyId = journeyId,
                        ticketsAvailable = args.ticketsAvailable,
                        ticketsUnavailableFaqUrl = args.ticketsUnavailableFaqUrl
                    )
                )
            }

            add(
                PriceItem.PriceBottomItem(
                    id = "bottom_${response.checkSaldo.hashCode()}",
                    title = response.checkSaldo.label,
                    url = response.checkSaldo.url,
                    icon = R.drawable.ic_arrow_diagonal_dark
                )
            )

            add(
                PriceItem.PriceBottomItem(
                    id = "bottom_${response.orderSaldo.hashCode()}",
                    title = response.orderSaldo.label,
                    url = response.orderSaldo.url,
                    icon = R.drawable.ic_arrow_diagonal_dark
                )
            )

            add(
                PriceItem.PriceBottomItem(
                    id = "bottom_111",
                    title = resourceService.getString(R.string.price_call_title),
                    subHeader = resourceService.getString(R.string.price_call_subheader),
                    url = resourceService.getString(R.string.price_call_phone_number),
                    icon = R.drawable.ic_phone,
                    intentType = Intent.ACTION_DIAL
                )
            )
        }

        return priceInformation
    }

    private suspend fun retrievePriceInformation(args: PriceDetailArgs): PriceInformationItem {
        // Errors are not caught here; a thrown exception leaves this function to its caller.
        val priceInformationResponse = priceInformationService.getPriceInformation(args.priceInformationId)

        return PriceInformationItem(
            priceInformationResponse.title,
            buildItems(priceInformationResponse, args)
        )
    }
}
