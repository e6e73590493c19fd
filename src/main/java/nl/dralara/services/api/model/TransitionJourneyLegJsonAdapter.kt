/*
 * Converts TransitionJourneyLeg to and from JSON with Moshi, using the keys id, from, to, icon and
 * description. fromJson collects values into locals and records in a bit mask which of the two
 * defaulted keys, from and to, were present. When both were present it calls the constructor
 * directly; otherwise it calls the synthetic defaults constructor through reflection, which is
 * looked up once and cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import java.lang.reflect.Constructor

public class TransitionJourneyLegJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionJourneyLeg>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "from", "to", "icon",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableApiJourneyLegStopAdapter: JsonAdapter<ApiJourneyLegStop?> =
      moshi.adapter(ApiJourneyLegStop::class.java, emptySet(), "from")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others. If two threads both
   * find it unset, they both look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TransitionJourneyLeg>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransitionJourneyLeg").append(')') }

  public override fun fromJson(reader: JsonReader): TransitionJourneyLeg {
    var id: String? = null
    var from: ApiJourneyLegStop? = null
    var to: ApiJourneyLegStop? = null
    var icon: String? = null
    var description: String? = null
    // Bit 1 stands for from and bit 2 for to, and a set bit asks the defaults constructor to use
    // the declared default. Starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
          from = nullableApiJourneyLegStopAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          to = nullableApiJourneyLegStopAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            icon = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("icon", "icon", reader)
        }
        4 -> {
            description = stringAdapter.fromJson(reader) ?:
                throw MoshiUtil.unexpectedNull("description", "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both from and to clears bits 1 and 2: -1 and 0xfffffffd and 0xfffffffb gives
    // 0xfffffff9. If only from is present the mask stays 0xfffffffd with bit 2 still set, so the
    // else branch runs and to takes its default null.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransitionJourneyLeg(
          id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
          from = from,
          to = to,
          icon = icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
          description = description ?: throw MoshiUtil.missingProperty("description", "description", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransitionJourneyLeg> = this.constructorRef ?:
          TransitionJourneyLeg::class.java.getDeclaredConstructor(String::class.java,
          ApiJourneyLegStop::class.java, ApiJourneyLegStop::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
        this.constructorRef = it
      }
      // Required values are checked before the call, so an absent id, icon or description fails
      // with missingProperty on either path. The trailing null fills the marker parameter.
      return localConstructor.newInstance(id ?: throw MoshiUtil.missingProperty("id", "id", reader),
          from, to, icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
          description ?: throw MoshiUtil.missingProperty("description", "description", reader), mask0,
          /*DefaultConstructorMarker*/ null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: TransitionJourneyLeg?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("from")
    nullableApiJourneyLegStopAdapter.toJson(writer, value.from)
    writer.name("to")
    nullableApiJourneyLegStopAdapter.toJson(writer, value.to)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
