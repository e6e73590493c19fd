/*
 * Turns app actions, API results, planner choices, consent changes and screen views into named
 * analytics events. Event and parameter names mostly come from string resources via
 * ResourceService, and parameters are gathered into a Bundle. Each event funnels through the
 * private logEvent, which forwards it to FirebaseAnalytics, BundleTracker and EventTracker.
 * Planner events get their resource from resolvePlannerEventId based on the TripSource. Consent
 * changes also set a Firebase user property, and setUserId pushes the id to analytics,
 * EventTracker and Crashlytics.
 */
package app.core

import android.os.Bundle
import android.util.Log
import app.extensions.copyBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.q42.tolbaaken.LogLevel
import errors.isLoggable
import events.LREvent
import java.util.Date
import app.logging.Logger
import network.RequestFormatter
import nl.dralara.R
import nl.dralara.commons.utils.extensions.ApiCallException
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.ConsentLevel
import nl.dralara.services.ConsentType
import nl.dralara.services.FeatureEvent
import nl.dralara.services.PageDirection
import nl.dralara.services.PlannerRouteEvent
import nl.dralara.services.ScreenEvent
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ApiUnknownLocation
import nl.dralara.services.api.model.ContactLocationAddress
import nl.dralara.ui.models.ExpandableState
import okhttp3.Request
import okhttp3.Response
import resources.ResourceService
import tracking.EventTracker

/**
 * Holds no state of its own beyond the two constructor dependencies, so calls can come in any
 * order.
 */
class AnalyticsTracker(
    private val resourceService: ResourceService,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    /**
     * A parameter whose name is a string resource id, resolved by addParam, and whose value is
     * already a string; ExpandableState is passed to addParam, so it is one of these.
     */
    interface AnalyticsParam {
        val nameResId: Int
        val value: String
    }

    /**
     * Shared by logApiError (success false) and logApiSuccess (success true), so both outcomes
     * land in the same api_call event and differ only in the flag, endpoint text and response code
     * text.
     */
    private fun logApiCall(success: Boolean, endpoint: String, responseCode: String) {
        val eventId = resourceService.getString(R.string.analytics_event_api_call)

        val bundle = Bundle().apply {
            putBoolean(resourceService.getString(R.string.analytics_param_api_success), success)
            putString(resourceService.getString(R.string.analytics_param_api_endpoint), endpoint)
            putString(resourceService.getString(R.string.analytics_param_api_response_code), responseCode)
        }
        logEvent(eventId, bundle)
    }

    fun logPostponeEnterTransition(value: Int) {
        val bundle = Bundle().apply {
            putInt(resourceService.getString(R.string.analytics_param_postpone_enter_transition), value)
        }
        logEventResource(R.string.analytics_event_postpone_enter_transition, bundle)
    }

    fun logContentType(eventName: Int, contentType: String) {
        val bundle = Bundle().apply {
            putString(resourceService.getString(R.string.analytics_param_content_type), contentType)
        }
        logEventResource(eventName, bundle)
    }

    fun logSelected(eventName: Int, selected: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(resourceService.getString(R.string.analytics_param_selected), selected)
        }
        logEventResource(eventName, bundle)
    }

    /**
     * Sends the event with a null bundle, so Firebase gets no parameters and toStringMap hands
     * EventTracker an empty map.
     */
    fun logSimpleEvent(nameRes: Int) = logEventResource(nameRes, null)

    /**
     * A missing request or response still produces text here: "Request failed" and "No response"
     * come from describeRequest and describeResponse.
     */
    fun logApiError(apiCallException: ApiCallException) {
        val endpoint = describeRequest(apiCallException.request)
        val responseCode = describeResponse(apiCallException.response)

        // Only loggable failures reach analytics and Logger. The logcat warning below is written
        // for every failure.
        if (apiCallException.isLoggable()) {
            logApiCall(false, endpoint, responseCode)
            // The root cause, not the wrapper, is attached to the Logger entry.
            val throwable = apiCallException.getRootCause()
            // Skipped entirely when no Logger target is set; the analytics event above is still
            // sent.
            Logger.target?.let { logger ->
                Logger.log(logger, null, "${apiCallException.message}: $endpoint", throwable, LogLevel.Warn)
            }
        }
        // Uses the same PLANNER_API tag as logApiSuccess so both directions show up together in
        // logcat.
        Log.w("PLANNER_API", "<-- ${apiCallException.getErrorMessage()}")
    }

    /**
     * Always reports success, with the code as text; a 200 response gives responseCode "200".
     */
    fun logApiSuccess(request: Request, response: Response) {
        val endpoint = describeRequest(request)
        val responseCode = describeResponse(response)

        logApiCall(true, endpoint, responseCode)
        Log.i("PLANNER_API", "<-- $responseCode: ${request.url}")
    }

    fun logSwipe(screenEvent: Int, swipeDirection: PageDirection) {
        val bundle = Bundle().apply {
            putString(resourceService.getString(R.string.analytics_param_swipe_direction), swipeDirection.name)
        }
        logEventResource(screenEvent, bundle)
    }

    /**
     * Only the event's name is forwarded, under the selmemex parameter.
     */
    fun logEventType(event: LREvent) {
        logSelmeMex(event.name)
    }

    fun logSelmeMex(eventName: String) {
        val bundle = Bundle().apply {
            putString(resourceService.getString(R.string.analytics_param_selmemex), eventName)
        }
        logEventResource(R.string.analytics_event_selmemex, bundle)
    }

    /**
     * Uses Firebase's standard ORIGIN key and literal before/after keys instead of string
     * resources; before and after are added only when given, so origin X with beforeItems 3 yields
     * {origin=X, before=3}.
     */
    fun logPlannerCall(
        origin: PlanOrigin,
        beforeItems: Int? = null,
        afterItems: Int? = null
    ) {
        val eventName = resourceService.getString(R.string.analytics_event_planner_call)

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ORIGIN, origin.name)
            beforeItems?.let { putInt("before", it) }
            afterItems?.let { putInt("after", it) }
        }
        logEvent(eventName, bundle)
    }

    fun logPlannerRoute(
        plannerEventType: TripSource,
        plannerRouteEvent: PlannerRouteEvent,
        plannerOptions: PlannerOptions
    ) {
        val bundle = Bundle().apply {
            // The datetime parameter is left out when no target date-time is set.
            plannerOptions.targetDateTime.dateTime
                ?.let { putString("datetime", it.toString()) }
            putString(resourceService.getString(R.string.analytics_param_first_mile), plannerOptions.firstMile.name)
            putString(resourceService.getString(R.string.analytics_param_last_mile), plannerOptions.lastMile.name)
            putBoolean(resourceService.getString(R.string.analytics_param_accessible), plannerOptions.planAccessible)
            putBoolean(resourceService.getString(R.string.analytics_param_limit_walking), plannerOptions.limitWalking)
            putInt(resourceService.getString(R.string.analytics_param_interchangetime), plannerOptions.extraInterchangeTime)
            putString(
                resourceService.getString(R.string.analytics_param_journeyrequest_type),
                plannerOptions.targetDateTime.type.name
            )

            // modalityOptions maps each modality to whether it is allowed; only the disallowed
            // ones are kept, joined with ", ". {Bus=true, Tram=false, Ferry=false} gives "Tram,
            // Ferry".
            val excludedModalities = plannerOptions.modalityOptions
                .filterValues { !it }
                .keys
                .joinToString { it.name }
            // When every modality is allowed the joined string is empty and the parameter is
            // omitted.
            if (excludedModalities.isNotBlank()) {
                putString(resourceService.getString(R.string.analytics_param_excluded_modalities), excludedModalities)
            }
        }

        // The same options produce a planner or a route event depending on the TripSource.
        val eventId = resolvePlannerEventId(plannerEventType, plannerRouteEvent)
        logEventResource(eventId, bundle)
    }

    fun logPlannerLocation(
        plannerEventType: TripSource,
        location: ApiLocation,
        part: JourneyPart? = null
    ) {
        // The location_type value is chosen by the location's subtype; the when has no else
        // branch, so these five cases must cover every ApiLocation subtype.
        val bundle = Bundle().apply {
            putString(
                resourceService.getString(R.string.analytics_param_location_type),
                when (location) {
                    is ApiNormalLocation -> {
                        // Runs as a side effect inside the branch, so only normal locations get an
                        // is_saved flag.
                        putBoolean(resourceService.getString(R.string.analytics_param_is_saved), location.isSaved)
                        resourceService.getString(R.string.analytics_param_value_normale_location)
                    }
                    is ApiCurrentLocation -> resourceService.getString(R.string.analytics_param_value_current_location)
                    is ApiContactLocation -> resourceService.getString(R.string.analytics_param_value_contact_location)
                    is ContactLocationAddress -> resourceService.getString(R.string.analytics_param_value_contact_address)
                    is ApiUnknownLocation -> resourceService.getString(R.string.analytics_param_value_unknown_location)
                }
            )
        }
        // Without a From or To part the location counts as a via location
        val routeEvent = when (part) {
            JourneyPart.From -> PlannerRouteEvent.FromLocationSelected
            JourneyPart.To -> PlannerRouteEvent.ToLocationSelected
            else -> PlannerRouteEvent.ViaLocationSelected
        }
        logEventResource(resolvePlannerEventId(plannerEventType, routeEvent), bundle)
    }

    /**
     * The selected flag is sent under the ExtraOptions event of the planner or route flavour.
     */
    fun logPlannerExtraOptions(plannerEventType: TripSource, selected: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(resourceService.getString(R.string.analytics_param_selected), selected)
        }
        logEventResource(resolvePlannerEventId(plannerEventType, PlannerRouteEvent.ExtraOptions), bundle)
    }

    /**
     * Resolves the event name itself and calls logEvent directly, which has the same effect as
     * logEventResource.
     */
    fun logConsentSummary(
        eventName: Int,
        consentSummary: ConsentLevel,
        consentGiven: Int,
        consentDenied: Int
    ) {
        val bundle = Bundle().apply {
            putString(resourceService.getString(R.string.analytics_param_consent_summary), consentSummary.label)
            putInt(resourceService.getString(R.string.analytics_param_consent_summary_consent_given), consentGiven)
            putInt(resourceService.getString(R.string.analytics_param_consent_summary_consent_denied), consentDenied)
        }
        logEvent(resourceService.getString(eventName), bundle)
    }

    fun logErrorStatusCode(error: Int, statusCode: Int? = null) {
        // Without a status code the bundle stays null and the event is sent with no parameters.
        val bundle = statusCode?.let { Bundle().apply { putInt("status_code", statusCode) } }
        logEventResource(error, bundle)
    }

    /**
     * Reuses Firebase's standard keys: METHOD carries the destination feature, CONTENT_TYPE the
     * screen being left, and ITEM_ID only when an id is given.
     */
    fun logUserLeftApp(toFeature: FeatureEvent, fromFeature: ScreenEvent, id: String? = null) {
        val parameters = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, resourceService.getString(toFeature.eventRes))
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, resourceService.getString(fromFeature.eventRes))
            id?.let { putString(FirebaseAnalytics.Param.ITEM_ID, id) }
        }

        logEvent("user_left_app", parameters)
    }

    fun logEventDaysAgo(
        eventName: Int,
        daysAgo: Long,
        bundle: Bundle? = null
    ) {
        val tag = resourceService.getString(eventName)
        // The caller's entries are copied in first, so days_ago overwrites any days_ago key the
        // caller supplied.
        logEvent(tag, Bundle().apply {
            bundle?.let { putAll(it) }
            putLong("days_ago", daysAgo)
        })
    }

    fun logConsentChanged(
        eventResource: Int,
        consentType: ConsentType,
        consentState: Boolean
    ) {
        val bundle = Bundle().apply {
            // Records the moment of the change in epoch milliseconds, next to a flag keyed by
            // consentType.buildKey().
            putLong("date", Date().time)
            putBoolean(consentType.buildKey(), consentState)
        }

        logEvent(resourceService.getString(eventResource), bundle)
        // Set after the event is logged; see setConsentProperty for when this does nothing.
        setConsentProperty(consentType, consentState)
    }

    fun logListItemSelected(
        eventName: Int,
        index: Int,
        listLength: Int,
        createdBy: String? = null,
        routeListIndex: Int? = null,
        routeListLength: Int? = null,
        journeyType: String? = null,
        journeyDetailAlertExpand: Boolean? = null,
        bundle: Bundle = Bundle()
    ) {
        // Writes into the given bundle, so a bundle passed by the caller is changed and keeps
        // these entries afterwards.
        bundle.apply {
            putInt(resourceService.getString(R.string.analytics_param_selected_index), index)
            putInt(resourceService.getString(R.string.analytics_param_selected_index), index)
            putInt(resourceService.getString(R.string.analytics_param_list_length), listLength)
            // Branches are tried in order, so a one-item list (index 0, listLength 1) counts as
            // first, not last; index 4 of 5 gives last, index 2 of 5 gives middle.
            putString(
                resourceService.getString(R.string.analytics_param_index_type),
                when (index) {
                    0 -> resourceService.getString(R.string.analytics_param_value_first)
                    listLength - 1 -> resourceService.getString(R.string.analytics_param_value_last)
                    else -> resourceService.getString(R.string.analytics_param_value_middle)
                }
            )
            // Each optional value below is added only when it is non-null.
            createdBy?.let {
                putString(resourceService.getString(R.string.analytics_param_created_by), createdBy)
            }

            routeListIndex?.let {
                putInt(resourceService.getString(R.string.analytics_param_route_index), routeListIndex)
            }

            routeListLength?.let {
                putInt(resourceService.getString(R.string.analytics_param_route_list_length), routeListLength)
            }

            journeyType?.let {
                putString(resourceService.getString(R.string.analytics_param_journey_type), journeyType)
            }

            journeyDetailAlertExpand?.let {
                putBoolean(resourceService.getString(R.string.analytics_param_journey_detail_alert_expand), journeyDetailAlertExpand)
            }
        }

        logEventResource(eventName, bundle)
    }

    /**
     * Sent with no parameters.
     */
    fun logJourneyBanner() {
        logEvent(resourceService.getString(R.string.analytics_event_journey_banner))
    }

    /**
     * Adds to the given bundle and returns that same bundle, so callers can chain several params
     * onto one bundle.
     */
    fun addParam(param: AnalyticsParam, bundle: Bundle = Bundle()): Bundle {
        return bundle.apply {
            putString(resourceService.getString(param.nameResId), param.value)
        }
    }

    /**
     * The caller's bundle gains the expandable param, and that bundle is then logged.
     */
    fun logExpandable(eventName: Int, expandable: ExpandableState, bundle: Bundle) {
        addParam(expandable, bundle)
        logEventResource(eventName, bundle)
    }

    /**
     * Keeps the user id in step across analytics, EventTracker and Crashlytics.
     */
    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
        EventTracker.setUserId(userId)
        Firebase.crashlytics.setUserId(userId)
    }

    fun logScreenView(screenNameResId: Int, bundle: Bundle? = null) {
        val screenName = resourceService.getString(screenNameResId)
        // Firebase gets a fresh bundle holding the caller's params plus screen_name, so the
        // caller's bundle itself is not modified.
        val copiedParams = Bundle().apply {
            bundle?.let { putAll(it) }
            putString("screen_name", screenName)
        }
        logEvent("screen_view", copiedParams)
        // EventTracker gets a per-screen event name such as screen_view_home and only the caller's
        // own params, without screen_name; a null bundle gives an empty map.
        EventTracker.track("screen_view_$screenName", bundle.toStringMap("screen_view_$screenName"))
    }

    // --- Internal helpers ---------------------------------------------------

    private fun logEventResource(name: Int, bundle: Bundle?) {
        val tag = resourceService.getString(name)
        logEvent(tag, bundle)
    }

    /**
     * Firebase and BundleTracker each receive their own copyBundle() result, while EventTracker
     * receives a string map of at most ten entries.
     */
    private fun logEvent(name: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(name, bundle?.copyBundle())
        BundleTracker.trackEvent(name, bundle?.copyBundle())
        EventTracker.track(name, bundle.toStringMap(name))
    }

    /**
     * A null bundle gives an empty map. Above ten params a warning is logged and only the first
     * ten keys in keySet order are kept, so 12 params yield a warning and 10 entries.
     */
    private fun Bundle?.toStringMap(eventName: String): Map<String, String> {
        val sizeLimit = 10
        val bundle = this ?: return emptyMap()

        val size = bundle.size()
        if (size > sizeLimit) {
            Logger.target?.let { logger ->
                Logger.log(
                    logger,
                    null,
                    "Number of event params ($size) exceeds the limit of $sizeLimit for event $eventName",
                    null,
                    LogLevel.Warn
                )
            }
        }

        // Values are turned into text with toString, so a null value becomes the string "null".
        return bundle.keySet().take(sizeLimit).associateWith { key -> bundle[key].toString() }
    }

    private fun setConsentProperty(consentType: ConsentType, consentState: Boolean) {
        // Consent types without an analyticsEvent resource set no user property; otherwise the
        // value is "true" or "false".
        consentType.analyticsEvent?.let { resourceId ->
            firebaseAnalytics.setUserProperty(
                resourceService.getString(resourceId),
                consentState.toString()
            )
        }
    }

    /**
     * Each PlannerRouteEvent carries two resources, one for the planner flow and one for the route
     * flow.
     */
    private fun resolvePlannerEventId(tripSource: TripSource, eventPrefix: PlannerRouteEvent): Int =
        when (tripSource) {
            TripSource.Planner -> eventPrefix.plannerRes
            TripSource.Route -> eventPrefix.routeRes
        }

    /**
     * A response with code 404 gives "404"; a missing response gives "No response".
     */
    private fun describeResponse(response: Response?): String = response?.let { "${it.code}" } ?: "No response"

    /**
     * Without a request the endpoint reads "Request failed"; otherwise RequestFormatter produces
     * the text.
     */
    private fun describeRequest(request: Request?): String = request?.let { RequestFormatter.format(it) } ?: "Request failed"
}
