/*
 * Keeps entries in a doubly linked list of Node objects with head, tail and a size counter.
 * putIfAbsent appends at the tail, and remove unlinks a node. Every iterator handed out is stored
 * as a weak key in listeners, and remove notifies each live listener before unlinking, so
 * iterators can move off the removed node while its links are still intact. The list-range
 * iterators capture head and tail when they are created, while ForwardIterator follows live links
 * and so sees additions. Subclasses can replace find with a faster lookup.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

/**
 * This Linked Map keeps the insertion order, like java.util.LinkedHashMap,
 * but accepts additions and removals during iterations.
 *
 * Iterators register as NodeListener, so that removals made via the class API
 * adjust them.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
	/**
	 * First, eldest node. head and tail are either both null (empty map) or both non-null.
	 */
	Node<K, V> head;
	private Node<K, V> tail;
	/**
	 * Weak keys let an abandoned iterator be garbage collected and drop out of removal notices
	 * without any explicit deregistration.
	 */
	private WeakHashMap<NodeListener<K, V>, Boolean> listeners = new WeakHashMap<IterableMap.NodeListener<K, V>, Boolean>();
	/**
	 * Maintained by addEntry and remove instead of being counted, so size() takes constant time.
	 */
	private int size = 0;

	public Map.Entry<K, V> eldest() {
		return this.head;
	}

	/**
	 * Linear scan from the head using equals on the stored keys; returns null when no key matches.
	 */
	protected Node<K, V> find(K k) {
		Node<K, V> target = head;
		while (target != null && !target.getKey().equals(k)) {
			target = target.next;
		}
		return target;
	}

	/**
	 * An iterator where new elements can be added during iteration.
	 */
	public ForwardIterator ascendingWithAdditions() {
		ForwardIterator i = new ForwardIterator();
		this.listeners.put(i, false);
		return i;
	}

	public Iterator<Map.Entry<K, V>> descendingIterator() {
		// Starts at the tail and stops at the head; DescendingIterator swaps the roles of next and
		// previous.
		DescendingIterator<K, V> i = new DescendingIterator<K, V>(tail, head);
		this.listeners.put(i, false);
		return i;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IterableMap<?, ?>)) {
			return false;
		}
		IterableMap<?, ?> other = (IterableMap<?, ?>) obj;
		// Equality depends on order: entries are compared pairwise in insertion order with
		// Node.equals, so [a=1, b=2] differs from [b=2, a=1].
		if (this.size() != other.size()) {
			return false;
		}
		Iterator<Entry<K, V>> itThis = this.iterator();
		Iterator itThat = other.iterator();
		while (itThis.hasNext() && itThat.hasNext()) {

			Object thisNext = itThis.next();
			Object thatNext = itThat.next();

			if (thisNext == null && thatNext != null || (thisNext != null && !thisNext.equals(thatNext))) {
				return false;

			}
		}
		return !(itThis.hasNext() || itThat.hasNext());
	}

	public Map.Entry<K, V> newest() {
		return this.tail;
	}

	@Override
	public int hashCode() {
		// A sum does not depend on order, so two maps that are equal (same entries in the same
		// order) always hash alike.
		int hashCode = 0;
		for (Entry<K, V> entry : this) {
			hashCode += entry.hashCode();
		}
		return hashCode;
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		// Walks from the head to the tail as they are at this moment. Entries appended later lie
		// beyond the captured end and are not returned.
		AscendingIterator<K, V> i = new AscendingIterator<K, V>(head, tail);
		this.listeners.put(i, false);
		return i;
	}

	/**
	 * Appends without checking for duplicates; putIfAbsent does the lookup first.
	 */
	protected Node<K, V> addEntry(K k, V v) {
		Node<K, V> newNode = new Node<K, V>(k, v);
		this.size++;
		if (tail == null) {
			// empty list
			head = newNode;
			tail = newNode;
			return newNode;
		}
		// Links both ways so that remove, stepBack and descending iteration can walk back from any
		// node.
		tail.next = newNode;
		newNode.previous = tail;
		tail = newNode;
		return newNode;
	}

	/**
	 * Add the entry if not present, otherwise return the existing value.
	 */
	public V putIfAbsent(K k, V v) {
		// When the key exists, the old value is kept and returned. After an insertion the method
		// returns null.
		Node<K, V> node = this.find(k);
		if (node != null) {
			return node.getValue();
		} else {
			// add it
			this.addEntry(k, v);
			return null;
		}
	}

	/**
	 * Remove the node, if any, and return its value (or null).
	 */
	public V remove(K key) {
		Node<K, V> nodeToRemove = this.find(key);
		if (nodeToRemove == null) {
			return null;
		}
		this.size--;

		// inform the listeners
		if (!this.listeners.isEmpty()) {
			for (NodeListener<K, V> listener : this.listeners.keySet()) {
				listener.nodeRemoved(nodeToRemove);
			}
		}

		// Example: removing B from A,B,C sets A.next to C and C.previous to A. Removing A, which
		// has no previous, makes B the head.
		Node<K, V> prev = nodeToRemove.previous;
		if (prev != null) {
			prev.next = nodeToRemove.next;
		} else {
			// it was the head. Assign new head
			this.head = nodeToRemove.next;
		}
		Node<K, V> next = nodeToRemove.next;
		if (next != null) {
			next.previous = prev;
		} else {
			// it was the tail. new tail is previous
			this.tail = prev;
		}
		// Detaches the node. Any registered iterator positioned on it was already moved by
		// nodeRemoved.
		nodeToRemove.next = null;
		nodeToRemove.previous = null;
		return nodeToRemove.getValue();
	}

	public int size() {
		return this.size;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		Iterator<Map.Entry<K, V>> it = iterator();
		while (it.hasNext()) {
			sb.append(it.next().toString());
			if (it.hasNext()) {
				sb.append(", ");
			}
		}
		sb.append("]");
		return sb.toString();
	}

	interface NodeListener<K, V> {
		void nodeRemoved(Node<K, V> removed);
	}

	/**
	 * Keeps the last returned node in cursor and follows live next links, so entries appended
	 * during iteration are reached. started is true before the first next() and becomes true again
	 * when the cursor steps back past the head.
	 */
	private class ForwardIterator implements Iterator<Map.Entry<K, V>>, NodeListener<K, V> {
		private Node<K, V> cursor;

		@Override
		public void nodeRemoved(Node<K, V> removed) {
			if (removed == this.cursor) {
				// step back so that next() continues with the removed node's successor
				this.cursor = this.cursor.previous;
				// Removing the current head leaves no previous node, so started is set again and
				// the next call restarts from the new head. Example: A,B, after next() returned A,
				// removing A makes next() return B.
				this.started = this.cursor == null;
			}
		}

		private boolean started = true;

		@Override
		public Entry<K, V> next() {
			if (this.started) {
				this.started = false;
				this.cursor = head;
			} else {
				this.cursor = this.cursor != null ? this.cursor.next : null;
			}
			return this.cursor;
		}

		@Override
		public boolean hasNext() {
			if (this.started) {
				return head != null;
			}
			// True only when the current node has a successor, so a node appended at the tail
			// becomes visible here.
			return this.cursor != null && this.cursor.next != null;
		}
	}

	static class AscendingIterator<K, V> extends LinkedIterator<K, V> {
		AscendingIterator(Node<K, V> start, Node<K, V> end) {
			super(start, end);
		}

		@Override
		Node<K, V> stepBack(Node<K, V> n) {
			return n.previous;
		}

		@Override
		Node<K, V> stepForward(Node<K, V> n) {
			return n.next;
		}
	}

	private static class DescendingIterator<K, V> extends LinkedIterator<K, V> {
		DescendingIterator(Node<K, V> start, Node<K, V> end) {
			super(start, end);
		}

		@Override
		Node<K, V> stepBack(Node<K, V> n) {
			return n.next;
		}

		@Override
		Node<K, V> stepForward(Node<K, V> n) {
			return n.previous;
		}
	}

	/**
	 * start is the next node to return and end the last one. stepForward and stepBack let one
	 * class serve both directions.
	 */
	private static abstract class LinkedIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeListener<K, V> {

		Node<K, V> start;
		Node<K, V> end;

		LinkedIterator(Node<K, V> start, Node<K, V> end) {
			this.end = end;
			this.start = start;
		}

		abstract Node<K, V> stepForward(Node<K, V> n);

		abstract Node<K, V> stepBack(Node<K, V> n);

		private Node<K, V> computeNext() {
			// Once start is end, the node about to be returned is the last one. A null end means
			// the range was emptied by removals.
			if (start == end || end == null) {
				return null;
			} else {
				return stepForward(start);
			}
		}

		@Override
		public void nodeRemoved(Node<K, V> removed) {
			// Removing the only node left in the range clears both bounds, so hasNext turns false.
			if (this.end == removed && removed == this.start) {
				this.start = this.end = null;
			}

			// The range shrinks from its far end. Example: range B..C with C removed becomes B..B.
			if (this.end == removed) {
				this.end = stepBack(this.end);
			}
			// start advances past the removed node, or becomes null when it was also the end.
			if (this.start == removed) {
				this.start = computeNext();
			}
		}

		@Override
		public Entry<K, V> next() {
			Node<K, V> result = this.start;
			this.start = computeNext();
			return result;
		}

		@Override
		public boolean hasNext() {
			return this.start != null;
		}
	}

	/**
	 * Key and value are final; only the links change. hashCode is the key hash XOR the value hash,
	 * consistent with equals over key and value.
	 */
	static class Node<K, V> implements Entry<K, V> {
		final K key;
		final V value;
		Node<K, V> next;
		Node<K, V> previous;

		Node(K k, V v) {
			this.key = k;
			this.value = v;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof Node<?, ?>)) {
				return false;
			}
			@SuppressWarnings("unchecked")
			Node<K, V> other = (Node<K, V>) o;

			return key.equals(other.key) && value.equals(other.value);

		}

		@Override
		public K getKey() {
			return this.key;
		}

		@Override
		public V getValue() {
			return this.value;
		}

		@Override
		public int hashCode() {
			return key.hashCode() ^ value.hashCode();
		}

		@Override
		public V setValue(V value) {
			// Changing a value means remove followed by putIfAbsent, which also moves the entry to
			// the newest position.
			throw new UnsupportedOperationException("An entry modification is not supported");
		}

		@Override
		public String toString() {
			// Element form used by the map's toString, for example [a=1, b=2].
			return this.key + "=" + this.value;
		}
	}
}
