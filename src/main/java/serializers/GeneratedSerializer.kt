/*
 * A serializer that also exposes its element serializers and, by default, no type-parameter
 * serializers.
 */
package serializers

import kotlinx.serialization.KSerializer

interface GeneratedSerializer<T>: KSerializer<T> {
	fun childSerializers(): Array<KSerializer<*>>
	fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
