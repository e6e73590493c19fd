package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * API produces legs with a type discriminator; polymorphic serialization helps you choose the
 * model to deserialize to.
 */
class ApiJourneyLegJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiJourneyLeg>() {
    /**
     * The factory returns JsonAdapter<*>, so the cast is needed; the "type" field selects the
     * subtype and each label must match the API value exactly, case included.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiJourneyLeg> =
        PolymorphicJsonAdapterFactory.of(ApiJourneyLeg::class.java, "type")
            .withSubtype(VehicleJourneyLeg::class.java, "Vehicle")
            .withSubtype(WalkingJourneyLeg::class.java, "Walking")
            .withSubtype(BicycleJourneyLeg::class.java, "Bicycle")
            .withSubtype(ElectricBicycleJourneyLeg::class.java, "ElectricBicycle")
            .withSubtype(MopedJourneyLeg::class.java, "Moped")
            .withSubtype(AdvertisementJourneyLeg::class.java, "Advertisement")
            .withSubtype(TransitionJourneyLeg::class.java, "Transition")
            // This defaultValue will allow moshi to resolve
            // json types which are not explicitly declared
            // by assigning them an 'Unknown' type.
            .withDefaultValue(ApiUnknownJourneyLeg)
            .create(ApiJourneyLeg::class.java, emptySet(), moshi) as JsonAdapter<ApiJourneyLeg>

    /**
     * A leg whose "type" matches no registered label is read as ApiUnknownJourneyLeg instead of
     * failing the whole journey.
     */
    override fun fromJson(reader: JsonReader): ApiJourneyLeg? {
        return runtimeAdapter.fromJson(reader)
    }

    /**
     * Writing goes through the same polymorphic adapter, which emits the "type" label for the
     * leg's registered subtype.
     */
    override fun toJson(writer: JsonWriter, leg: ApiJourneyLeg?) {
        return runtimeAdapter.toJson(writer, leg)
    }
}
