/*
 * Pairs a fixed key and value with the next and prev links that EntryIterator follows.
 */
package app.util.collect;

import java.util.Map;

/**
 * One entry of a LinkedIterableMap, linked to its neighbours; its value can't be replaced.
 */
public final class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node next;
    public Node prev;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Node)) {
            return false;
        }
        Node node = (Node) other;
        // Two nodes are equal when their keys and values are equal; their links are ignored. Key
        // and value must not be null, since both are dereferenced.
        return this.key.equals(node.key) && this.value.equals(node.value);
    }

    @Override
    public int hashCode() {
        // Key and value hashes are combined by XOR, so equal nodes hash alike, and key 3 with
        // value 5 hashes the same as key 5 with value 3 (3 ^ 5 = 6).
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
