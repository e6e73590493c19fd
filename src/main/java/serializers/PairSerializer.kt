/*
 * Serializes a Pair as a class with two elements, first and second. KeyValueSerializer does the
 * encoding and decoding; this class only splits a pair and rebuilds one.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

class PairSerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
  KeyValueSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {
  override fun getKey(pair: Pair<K, V>): K = pair.first

  override fun getValue(pair: Pair<K, V>): V = pair.second

  override fun pairOf(key: K, value: V): Pair<K, V> = key to value

  /**
   * Element order fixes the indexes: first is 0 and second is 1.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
    element("first", keySerializer.descriptor)
    element("second", valueSerializer.descriptor)
  }
}
