package app.consent5

import kotlinx.serialization.json.JsonElement
import lc.h_2
import q9.d0_2
import qc.a_2
import qc.f_2

class JsonMapper {

    /**
     * Types other than String, Int, Long and Boolean go through toString(), so a Double becomes
     * text and a null value becomes the string "null".
     */
    fun toJsonElements(data: Map<String?, Any?>): Map<String?, JsonElement?> {
        val jsonDataElements =
            mutableMapOf<String?, JsonElement?>()
        data.keys.forEach { key ->
            data[key].apply {
                when (this) {
                    is String -> jsonDataElements[key] = f_2.c(this)
                    is Int -> jsonDataElements[key] = f_2.b(this)
                    is Long -> jsonDataElements[key] = f_2.b(this)
                    is Boolean -> jsonDataElements[key] = f_2.a(this)
                    else -> jsonDataElements[key] = f_2.c(data[key].toString())
                }
            }
        }
        return jsonDataElements
    }

    fun toPrimitives(
        data: Map<String?, JsonElement?>
    ): Map<String?, Any?> {
        val jsonDataMap = mutableMapOf<String?, Any?>()
        // A null key is kept, because consentKeys holds no null.
        data.keys.filter{ !PreferenceKeys.consentKeys.contains(it)}
            .forEach { key ->
                when {
                    // The checks run in this order and the first match sets the result type, so
                    // reordering them changes which type a value becomes.
                    data[key]?.let { f_2.l(it) }?.d() == true -> {
                        jsonDataMap[key] =
                            a_2.d.c(
                                h_2.c(a_2.d.a(), d0_2.f(JsonElement::class.java)),
                                data[key]
                            )
                                .replace("\"", "")
                    }

                    // toLong() throws NumberFormatException if the text is not a whole number.
                    data[key]?.let { f_2.l(it) }?.let { f_2.n(it) } != null -> {
                        jsonDataMap[key] =
                            a_2.d.c(
                                h_2.c(a_2.d.a(), d0_2.f(JsonElement::class.java)),
                                data[key]
                            ).toLong()
                    }

                    data[key]?.let { f_2.l(it) }?.let { f_2.k(it) } != null -> {
                        jsonDataMap[key] =
                            a_2.d.c(
                                h_2.c(a_2.d.a(), d0_2.f(JsonElement::class.java)),
                                data[key]
                            ).toInt()
                    }

                    // toBoolean() gives true only for "true" in any case; any other text gives
                    // false.
                    data[key]?.let { f_2.l(it) }?.let { f_2.e(it) } != null -> {
                        jsonDataMap[key] =
                            a_2.d.c(
                                h_2.c(a_2.d.a(), d0_2.f(JsonElement::class.java)),
                                data[key]
                            )
                                .toBoolean()
                    }

                    else -> jsonDataMap[key] =
                        a_2.d.c(
                            h_2.c(a_2.d.a(), d0_2.f(JsonElement::class.java)),
                            data[key]
                        ).replace("\"", "")
                }
            }
        return jsonDataMap
    }
}
