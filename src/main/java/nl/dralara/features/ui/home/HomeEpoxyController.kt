/*
 * Turns a list of HomeItem values into Epoxy models for the home screen, choosing one model per
 * item by its subtype, with a Locations item becoming a carousel of location models. Click
 * handlers are built once as fields and shared by every model of their type. Most of them look up
 * the fragment through the weak reference, do nothing if it is gone, and otherwise log analytics
 * and then open a screen or call the view model. Bind listeners do view work that data binding
 * alone does not: they size the planner row, fill the feedback row's emoji buttons, attach
 * fragment results to advertisement views and ask the view model to load a route each time a route
 * row binds.
 */
package nl.dralara.features.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import advertising.AdvertisementViewFactory
import ads.FragmentResults
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import app.databinding.EmojiButtonBinding
import app.databinding.FeedbackRequestBaseBinding
import app.databinding.PlannerItemBinding3
import content.EmailMessage
import app.extensions.clickHandler
import app.extensions.getScreenHeight
import app.extensions.openAppStore
import app.extensions.sendEmail
import java.lang.ref.WeakReference
import planner.datetime.JourneySelectionListener
import planner.datetime.RouteJourneyItem
import kotlin.math.max
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.AdvertisementBindingModel
import nl.dralara.features.HomeBottomTagLineBindingModel_
import nl.dralara.features.HomeCalamityBindingModel_
import nl.dralara.features.HomeConsentInfoBindingModel_
import nl.dralara.features.HomeErrorBindingModel
import nl.dralara.features.HomeFeedbackRequestBindingModel
import nl.dralara.features.HomeHeaderBindingModel
import nl.dralara.features.HomeLocationBindingModel
import nl.dralara.features.HomePlannerBindingModel
import nl.dralara.features.HomeRecentBindingModel
import nl.dralara.features.HomeRouteBindingModel
import nl.dralara.features.HomeStopBindingModel
import nl.dralara.features.HomeSuggestionBindingModel
import nl.dralara.ui.models.JourneyIds
import app.prefs.AppPreferences
import app.model.StoreType

/**
 * The fragment is held only through a WeakReference, so a handler that fires after the fragment
 * has been collected gets null from get() and skips its work. The view model is a plain
 * constructor parameter and is captured directly by the handlers that use it.
 */
class HomeEpoxyController(
    val fragmentReference: WeakReference<HomeFragment>,
    private val preferencesService: AppPreferences,
    viewModel: HomeViewModel
) : BaseEpoxyController<List<HomeItem>>() {

    /**
     * fromClick and toClick differ only in the JourneyPart passed to openJourneyDetail and in the
     * "from" or "to" label sent with the analytics event. Both use the planner item's id and its
     * planner options.
     */
    private val fromClick = clickHandler<HomePlannerBindingModel> {
        fragmentReference.get()?.apply {
            openJourneyDetail(it.item().id, JourneyPart.From, it.item().plannerOptions)
            analyticsService.logContentType(R.string.analytics_event_home_planner_selected, "from")
        }
    }
    private val toClick = clickHandler<HomePlannerBindingModel> {
        fragmentReference.get()?.apply {
            openJourneyDetail(it.item().id, JourneyPart.To, it.item().plannerOptions)
            analyticsService.logContentType(R.string.analytics_event_home_planner_selected, "to")
        }
    }
    /**
     * Passes the item's calamity straight to the fragment and logs no analytics event.
     */
    private val calamityClick = clickHandler<HomeCalamityBindingModel_> {
        fragmentReference.get()?.showCalamity(it.item().calamity)
    }
    /**
     * The analytics event, carrying the item's position and list length, is logged before the
     * location opens, so a failure while opening does not lose the event.
     */
    private val stopClick = clickHandler<HomeStopBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logListItemSelected(
                R.string.analytics_event_home_stop_selected,
                it.item().analyticsIndex,
                it.item().analyticsListLength
            )
            openLocation(it.item().location)
        }
    }
    /**
     * Passes the model's Epoxy id from it.id(), not a field of the item, together with the recent
     * item's stored planner options.
     */
    private val recentClick = clickHandler<HomeRecentBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logListItemSelected(
                R.string.analytics_event_home_recent_selected,
                it.item().analyticsIndex,
                it.item().analyticsListLength
            )
            openPlanRoute(
                it.id(),
                it.item().options
            )
        }
    }
    /**
     * The stored route options are converted with toPlannerOptions before planning. The origin
     * argument is left at its default, while swapClick below passes PlanReverse.
     */
    private val routeClick = clickHandler<HomeRouteBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logListItemSelected(
                R.string.analytics_event_home_route_selected,
                it.item().analyticsIndex,
                it.item().analyticsListLength,
                it.item().createdBy
            )
            openPlanRoute(it.id(), it.item().route.options.toPlannerOptions())
        }
    }
    /**
     * Plans the same route with options passed through copySwapped and tagged with
     * PlanOrigin.PlanReverse. The analytics event differs from routeClick, so reversed and plain
     * opens can be told apart.
     */
    private val swapClick = clickHandler<HomeRouteBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logListItemSelected(
                R.string.analytics_event_home_route_swap_selected,
                it.item().analyticsIndex,
                it.item().analyticsListLength,
                it.item().createdBy
            )
            openPlanRoute(
                it.id(),
                it.item().route.options.toPlannerOptions().copySwapped(),
                PlanOrigin.PlanReverse
            )
        }
    }

    /**
     * Calls the view model directly without looking up the fragment, so a retry still clears the
     * route cache when the fragment reference is empty.
     */
    private val refreshClick = clickHandler<HomeErrorBindingModel> {
        viewModel.clearRouteCache()
    }
    /**
     * Both the analytics event and the dismissal sit inside the fragment lookup, so the suggestion
     * is not dismissed when the fragment is gone.
     */
    private val dismissSuggestionClick = clickHandler<HomeSuggestionBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logSimpleEvent(R.string.analytics_event_home_onboarding_dismissed)
            viewModel.dismissOnboarding()
        }
    }
    private val consentSettingsClick = clickHandler<HomeConsentInfoBindingModel_> {
        fragmentReference.get()?.apply {
            openConsentSettings()
        }
    }
    /**
     * Unlike the settings click, accepting consent does not need the fragment and always reaches
     * the view model.
     */
    private val consentAcceptClick = clickHandler<HomeConsentInfoBindingModel_> {
        viewModel.giveFunctionalConsent()
    }
    private val dismissFeedbackRequestClick = clickHandler<HomeFeedbackRequestBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logSimpleEvent(R.string.analytics_event_home_feedback_dismissed)
            viewModel.clearFeedback()
        }
    }
    /**
     * Reads the current rating from the view model. When it is null, nothing is logged and the
     * feedback is not cleared. A positive rating logs an event chosen by the configured store type
     * and opens that store. Any other rating opens an email built from string resources. The
     * feedback is cleared in both branches.
     */
    private val onActionClick = clickHandler<HomeFeedbackRequestBindingModel> {
        fragmentReference.get()?.apply {
            viewModel.feedbackRatingLiveData.value?.let { feedback ->
                if (feedback.isPositive) {
                    analyticsService.logSimpleEvent(
                        when (preferencesService.appStore) {
                            StoreType.PlayStore -> R.string.analytics_event_home_feedback_open_play_store_selected
                            StoreType.AppGallery -> R.string.analytics_event_home_feedback_open_app_gallery_selected
                        }
                    )
                    this.requireActivity().openAppStore(preferencesService.appStore)
                } else {
                    analyticsService.logSimpleEvent(R.string.analytics_event_home_feedback_email_selected)
                    this.requireActivity().sendEmail(
                        EmailMessage(
                            toAddress = listOf(getString(R.string.feedback_email_to)),
                            subject = getString(R.string.feedback_email_negative_subject),
                            body = getString(R.string.feedback_email_negative_body)
                        )
                    )
                }
                viewModel.clearFeedback()
            }
        }
    }
    private val notNowFeedbackRequestClick = clickHandler<HomeFeedbackRequestBindingModel> {
        fragmentReference.get()?.apply {
            analyticsService.logSimpleEvent(R.string.analytics_event_home_feedback_not_now_selected)
            viewModel.clearFeedback()
        }
    }
    /**
     * When both endpoints are set, the route is planned at once. Otherwise the planner opens on
     * the missing part. With from set and to null it opens on To. With both null it opens on From,
     * because from is checked first. Both branches log the same analytics event before navigating.
     */
    private val locationClick = clickHandler<HomeLocationBindingModel> {
        val options: PlannerOptions = it.item().plannerOptions
        if (options.from != null && options.to != null) {
            fragmentReference.get()?.apply {
                analyticsService.logListItemSelected(
                    R.string.analytics_event_home_location_selected,
                    it.item().analyticsIndex,
                    it.item().analyticsListLength,
                    it.item().createdBy
                )
                openPlanRoute(it.id(), it.item().plannerOptions)
            }
        } else {
            fragmentReference.get()?.apply {
                analyticsService.logListItemSelected(
                    R.string.analytics_event_home_location_selected,
                    it.item().analyticsIndex,
                    it.item().analyticsListLength,
                    it.item().createdBy
                )
                openJourneyPlanner(if (options.from == null) JourneyPart.From else JourneyPart.To, options)
            }
        }
    }
    /**
     * Logs the selection with both the journey's own position and its route's position in the
     * route list. It then logs a planner call with origin Journey and opens the details of the
     * chosen journey within the given journey ids.
     */
    private val journeyClick = object : JourneySelectionListener {
        override fun onJourneySelected(
            id: Long,
            journeyIds: JourneyIds,
            selectedJourney: RouteJourneyItem
        ) {
            fragmentReference.get()?.apply {
                analyticsService.logListItemSelected(
                    R.string.analytics_event_home_route_plan_selected,
                    index = selectedJourney.analyticsIndex,
                    listLength = selectedJourney.analyticsListLength,
                    createdBy = selectedJourney.createdBy,
                    routeListIndex = selectedJourney.analyticsRouteIndex,
                    routeListLength = selectedJourney.analyticsRouteListLength,
                    journeyType = selectedJourney.analyticsJourneyType,
                )
                analyticsService.logPlannerCall(origin = PlanOrigin.Journey)
                openJourneyDetails(id, journeyIds, selectedJourney.journeyId, selectedJourney.plannerOptions)
            }
        }
    }
    /**
     * Runs on every bind of a route row, including rebinds as the row scrolls back into view.
     * viewModel.loadRoute can therefore be asked more than once for the same item.
     */
    private val loadRoute =
        OnModelBoundListener<HomeRouteBindingModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, _ ->
            val item = model.item()
            viewModel.loadRoute(item)
        }

    /**
     * The binding is inflated without attaching it to the parent and is then added explicitly, so
     * each call appends exactly one button. The click looks up the fragment's view model only when
     * tapped, so taps after the fragment is gone do nothing. The content description comes from
     * the emoji's string resource.
     */
    private fun addEmojiView(layout: LinearLayout, emoji: FeedbackEmoji) {
        EmojiButtonBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            .apply {
                emojiButton.setImageResource(emoji.iconRes)
                emojiButton.contentDescription = emojiButton.resources.getString(emoji.descriptionRes)
                emojiButton.setOnClickListener {
                    fragmentReference.get()?.viewModel?.submitFeedback(emoji)
                }
            }
            .also { button ->
                layout.addView(button.emojiButton)
            }
    }

    /**
     * Takes the larger of a share of the screen height and a minimum dimension. For example, a
     * 2000 px screen with scale 0.3 gives 600 px after truncation, and that value is raised to
     * min_home_state whenever the dimension is bigger.
     */
    private fun determineHomeHeaderHeight(context: Context, state: AppPreferences.ScaleLevel): Int =
        max(
                (context.getScreenHeight() * state.scale).toInt(),
                context.resources.getDimensionPixelSize(nl.dralara.commons.R.dimen.min_home_state)
            )

    /**
     * Models are added in the order of data, so the screen shows items in list order. Each model
     * takes its id from its item so Epoxy can diff one build against the next. Most branches add
     * with also(::add), while the advertisement and the carousel use
     * addTo(this@HomeEpoxyController), which adds to the same controller.
     */
    override fun buildModels(data: List<HomeItem>) {
        data.forEach { item ->
            when(item) {
                is HomeItem.ConsentInfoItem -> HomeConsentInfoBindingModel_()
                    .id(item.id)
                    .onSettingsClick(consentSettingsClick)
                    .onAcceptClick(consentAcceptClick)
                    .also(::add)

                is HomeItem.HeaderItem -> HomeHeaderBindingModel()
                    .id(item.id)
                    .item(item)
                    .also(::add)

                is HomeItem.Advertisement -> AdvertisementModel(item)
                    .id(item.id)
                    .advertisement(item.advertisement)
                    .onBind { _, holder, _ ->
                        fragmentReference.get()?.let { fragment ->
                            FragmentResults.attachTo(fragment, holder.dataBinding.root)
                        }
                    }
                    .addTo(this@HomeEpoxyController)

                is HomeItem.SuggestionItem -> HomeSuggestionBindingModel()
                    .id(item.id)
                    .item(item)
                    .onDismissClick(dismissSuggestionClick)
                    .also(::add)

                is HomeItem.FeedbackRequestItem -> HomeFeedbackRequestBindingModel()
                    .id(item.id)
                    .item(item)
                    .onDismissClick(dismissFeedbackRequestClick)
                    .onActionClick(onActionClick)
                    .onNotNowClick(notNowFeedbackRequestClick)
                    .onBind { _, holder, _ ->
                        (holder.dataBinding as FeedbackRequestBaseBinding).feedbackRequestEmojiContainer.apply {
                            // The container holds only emoji buttons; an earlier bind's are
                            // removed first, as a rebound row would show them twice.
                            removeAllViews()
                            // Buttons are appended in the order of item.emojiButtons. The unbind
                            // listener only clears their click listeners and leaves the views in
                            // place, and the next bind removes those views before adding new ones.
                            item.emojiButtons.forEach { emoji ->
                                addEmojiView(
                                    this,
                                    emoji
                                )
                            }
                        }
                    }
                    .onUnbind { _, holder ->
                        (holder.dataBinding as FeedbackRequestBaseBinding).feedbackRequestEmojiContainer.children.forEach { view ->
                            view.setOnClickListener(null)
                        }
                    }
                    .also(::add)
                is HomeItem.Calamity -> HomeCalamityBindingModel_()
                    .id(item.id)
                    .item(item)
                    .onCalamityClick(calamityClick)
                    .also(::add)
                is HomeItem.Locations -> CarouselModel_().id(item.id)
                    .padding(
                        Carousel.Padding.resource(
                            nl.dralara.commons.R.dimen.space_s,
                            nl.dralara.commons.R.dimen.space_s,
                            nl.dralara.commons.R.dimen.space_l,
                            nl.dralara.commons.R.dimen.space_s,
                            nl.dralara.commons.R.dimen.space_s
                        )
                    )
                    .models(item.locations.map { location ->
                        HomeLocationBindingModel()
                            .id(location.id)
                            .item(location)
                            .onLocationClick(locationClick)
                    }).also { carousel ->
                        carousel.addTo(this@HomeEpoxyController)
                    }
                is HomeItem.ErrorItem -> HomeErrorBindingModel()
                    .id(item.id)
                    .item(item)
                    .onRetryClick(refreshClick)
                    .also(::add)

                is HomeItem.PlannerItem -> HomePlannerBindingModel()
                    .id(item.id)
                    .item(item)
                    .onFromClick(fromClick)
                    .onToClick(toClick)
                    .onBind { _, holder, _ ->
                        (holder.dataBinding as PlannerItemBinding3).plannerContainer.apply {
                            // minHeight is recomputed on every bind from the item's scale state,
                            // so a change of state shows once the row is rebound.
                            minHeight = determineHomeHeaderHeight(context, item.state)
                        }
                    }.also(::add)
                is HomeItem.StopItem -> HomeStopBindingModel()
                    .id(item.id)
                    .item(item)
                    .onStopClick(stopClick)
                    .also(::add)
                is HomeItem.RouteItem -> HomeRouteBindingModel()
                    .id(item.id)
                    .item(item)
                    .onRouteClick(routeClick)
                    .onSwapClick(swapClick)
                    .onJourneyClick(journeyClick)
                    .onBind(loadRoute)
                    .also(::add)
                is HomeItem.RecentItem -> HomeRecentBindingModel()
                    .id(item.id)
                    .item(item)
                    .onRecentClick(recentClick)
                    .also(::add)
                is HomeItem.BottomTagLineItem -> HomeBottomTagLineBindingModel_()
                    .id(item.id)
                    .item(item)
                    .also(::add)
            }
        }
    }

    /**
     * The view comes from AdvertisementViewFactory instead of a layout resource. The view type is
     * the hash of the advertisement's id, so advertisements with different ids are not recycled
     * into each other's views unless their hashes collide. listItem is cast to
     * HomeItem.Advertisement, which only holds because buildModels constructs this class solely
     * for that subtype. Any other item would throw a ClassCastException when Epoxy asks for the
     * view type.
     */
    class AdvertisementModel(private val listItem: HomeItem) : AdvertisementBindingModel() {
        override fun buildView(parent: ViewGroup) = AdvertisementViewFactory.create(parent, this)

        // Each advertisement gets its own view type
        override fun getViewType() = (listItem as HomeItem.Advertisement).id.hashCode()
    }
}
