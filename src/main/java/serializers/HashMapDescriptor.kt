/*
 * A map descriptor with the serial name kotlin.collections.HashMap, built from the key and value
 * descriptors.
 */
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

class HashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) : MapLikeDescriptor("kotlin.collections.HashMap", keyDesc, valueDesc)
