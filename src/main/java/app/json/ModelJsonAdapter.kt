/*
 * Holds a Moshi adapter factory that uses reflection to find and instantiate a model's own adapter
 * class by name. Any type it cannot serve gets null, so Moshi asks the next factory.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Adapters of the app's API models. */
object ModelJsonAdapter {

    /**
     * Finds the written adapter of a model class, named <Class>JsonAdapter beside it, also when
     * the class does not ask for it through @JsonClass. It takes (Moshi) or, for a generic model,
     * (Moshi, Array<Type>).
     */
    val Factory: JsonAdapter.Factory = JsonAdapter.Factory { type: Type, annotations, moshi: Moshi ->
        if (annotations.isNotEmpty()) return@Factory null
        val rawType = Types.getRawType(type)
        // Primitives, arrays and platform classes never get a lookup, which leaves them to Moshi's
        // built-in adapters.
        if (rawType.isPrimitive || rawType.isArray || rawType.name.startsWith("java.") ||
            rawType.name.startsWith("kotlin.") || rawType.name.startsWith("android.")
        ) {
            return@Factory null
        }
        val adapterClass = try {
            // For a nested class a.b.Outer$Inner, Moshi's naming gives a.b.Outer_InnerJsonAdapter.
            // Loading through the model's own class loader finds adapters that sit beside the
            // model.
            Class.forName(Types.generatedJsonAdapterName(rawType.name), true, rawType.classLoader)
        } catch (e: ClassNotFoundException) {
            return@Factory null
        }
        try {
            // Only a parameterized use such as Page<Stop> yields type arguments, here [Stop],
            // while the raw type is Page. A plain class reference takes the one-argument
            // constructor.
            val typeArguments = (type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments
            val adapter = if (typeArguments != null) {
                adapterClass.getDeclaredConstructor(Moshi::class.java, Array<Type>::class.java)
                    .newInstance(moshi, typeArguments)
            } else {
                adapterClass.getDeclaredConstructor(Moshi::class.java).newInstance(moshi)
            }
            (adapter as JsonAdapter<*>).nullSafe()
        } catch (e: NoSuchMethodException) {
            // A missing constructor falls back to null; other reflection failures propagate.
            null
        }
    }
}
