/*
 * Puts a HashMap from key to node on top of IterableMap, so find, contains and remove locate nodes
 * without scanning the list. Insertion order and iterator behaviour stay in the superclass.
 */
package linkedmap;

import java.util.HashMap;
import java.util.Map;

public class HashIndexedMap<K,V> extends IterableMap<K,V> {

	private HashMap<K, Node<K, V>> index = new HashMap<K, Node<K, V>>();

	@Override
	protected Node<K, V> find(K k) {
		return this.index.get(k);
	}

	public boolean contains(K k) {
		return this.index.containsKey(k);
	}

	@Override
	public V putIfAbsent(K k, V v) {
		Node<K, V> node = this.find(k);
		if (node != null) {
			return node.getValue();
		} else {
			// add it
			node = super.addEntry(k, v);
			this.index.put(k, node);
			return null;
		}
	}

	@Override
	public V remove(K key) {
		// super.remove locates the node through the overridden find, so the index entry must still
		// exist until super.remove returns.
		V result = super.remove(key);
		this.index.remove(key);
		return result;
	}

	// the entry added just before k's entry
	public Map.Entry<K, V> entryFor(K k) {
		if (contains(k)) {
			// Also returns null when k is the eldest entry, because the head node has no previous.
			return index.get(k).previous;
		} else {
			return null;
		}
	}
}
