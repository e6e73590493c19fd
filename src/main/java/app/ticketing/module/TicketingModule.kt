/*
 * The bindings form one chain. The app's Moshi becomes the ticketing Moshi, which is added as a
 * converter to a copy of the app's Retrofit, and that Retrofit then creates TicketingApiService.
 */
package app.ticketing.module

import cg.TicketingApiService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The ticketing module's own bindings: its Moshi, a Retrofit for the ticketing API built on the
 * app's Retrofit, the API service, and the dispatcher its view models wait on.
 */
@Module
class TicketingModule {

    /** The app's Moshi already knows the Instant and enum adapters that the ticketing models use. */
    @Provides
    @Named("ticketing")
    fun provideMoshi(moshi: Moshi): Moshi = moshi

    /** Same base URL, client and interceptors as the app's Retrofit, reading bodies with [moshi]. */
    @Provides
    @Named("ticketing")
    fun provideApiRetrofit(retrofit: Retrofit, @Named("ticketing") moshi: Moshi): Retrofit =
        retrofit.newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    /**
     * Takes the ticketing Retrofit, with the added Moshi converter, and not the app's own
     * Retrofit; Retrofit generates the interface's implementation at this call.
     */
    @Provides
    fun provideApiService(@Named("ticketing") retrofit: Retrofit): TicketingApiService =
        retrofit.create(TicketingApiService::class.java)

    /**
     * Unqualified binding, so every CoroutineDispatcher request in the ticketing component gets
     * the shared Dispatchers.Default pool.
     */
    @Provides
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
