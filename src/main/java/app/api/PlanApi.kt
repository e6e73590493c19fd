package app.api

import nl.dralara.domain.TargetDateTimeType
import nl.dralara.services.api.model.ApiDateRangeResponse
import nl.dralara.services.api.model.ApiJourneyPreview
import nl.dralara.services.api.model.ApiPlanResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PlanApi {
    /**
     * before and after default to null, and Retrofit leaves null query values out of the URL. An
     * empty modalitiesToExclude sends no parameter at all. The nullable mile times and speeds are
     * dropped the same way when null, while includeFenviNia is always sent and defaults to true.
     */
    @GET("plans")
    suspend fun plan(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("via") via: String?,
        @Query("dateTime") dateTime: String,
        @Query("travelType") travelType: TargetDateTimeType,
        @Query("modalitiesToExclude") modalitiesToExclude: List<String>,
        @Query("planWithAccessibility") planWithAccessibility: Boolean,
        @Query("extraInterchangeTime") extraInterchangeTime: Int,
        @Query("limitWalking") limitWalking: Boolean,
        @Query("before") before: Int? = null,
        @Query("after") after: Int? = null,
        @Query("firstMile") firstMile: String,
        @Query("firstMileTime") firstMileTime: Int?,
        @Query("firstMileSpeed") firstMileSpeed: Double?,
        @Query("lastMile") lastMile: String,
        @Query("lastMileTime") lastMileTime: Int?,
        @Query("lastMileSpeed") lastMileSpeed: Double?,
        @Query("origin") origin: String,
        @Query("includeFenviNia") includeFenviNia: Boolean = true,
    ): ApiPlanResponse

    /**
     * The whole request URL comes from the caller. A relative value resolves against the base URL,
     * so this can follow a plan link handed back by the server.
     */
    @GET
    suspend fun getPlanByUrl(@Url url: String): ApiPlanResponse

    @GET("planner-date-ranges")
    suspend fun getPlannerDateRanges(): ApiDateRangeResponse

    /**
     * Like plan, a null mile time or speed is left out of the query instead of being sent empty.
     */
    @GET("plans-preview/{routeId}")
    suspend fun getPlansPreview(
        @Path("routeId") routeId: String,
        @Query("firstMileTime") firstMileTime: Int?,
        @Query("firstMileSpeed") firstMileSpeed: Double?,
        @Query("lastMileTime") lastMileTime: Int?,
        @Query("lastMileSpeed") lastMileSpeed: Double?,
    ): List<ApiJourneyPreview>
}
