/*
 * A doubly linked list of Node entries with head, tail, a size counter and a weak set of the
 * iterators it has handed out. findEntry scans from head, and subclasses may override it.
 * removeEntry uses findEntry, tells each reachable iterator about the node before unlinking it,
 * then fixes head or tail. equals, hashCode and toString all walk the entries through iterator(),
 * so each of them registers a new iterator.
 */
package app.util.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedIterableMap implements Iterable {
    /**
     * Keys are the iterators returned by iterator(); being weak, an iterator drops out once
     * nothing else refers to it.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public Node head;
    public Node tail;
    public int size = 0;

    public Node findEntry(Object key) {
        for(Node node = this.head; node != null; node = node.next) {
            // equals is called on the stored key, so a node with a null key throws
            // NullPointerException.
            if (node.key.equals(key)) {
                return node;
            }
        }

        // Reached for an empty list or when no key matches.
        return null;
    }

    public Object removeEntry(Object key) {
        Node entry = this.findEntry(key);
        if (entry == null) {
            return null;
        } else {
            // size drops as soon as the node is found, before it is unlinked.
            --this.size;
            // Let live iterators step past the node before it is unlinked
            if (!this.iterators.isEmpty()) {
                Iterator listeners = this.iterators.keySet().iterator();

                while(listeners.hasNext()) {
                    ((SupportRemove)listeners.next()).onRemoved(entry);
                }
            }

            // A node with no prev is the head, so head moves to its successor. Removing the only
            // node, for example, sets head here and tail below to null.
            if (entry.prev != null) {
                entry.prev.next = entry.next;
            } else {
                this.head = entry.next;
            }

            if (entry.next != null) {
                entry.next.prev = entry.prev;
            } else {
                this.tail = entry.prev;
            }

            // Clearing the removed node's links stops it from still pointing into the list.
            entry.next = null;
            entry.prev = null;
            return entry.value;
        }
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof LinkedIterableMap)) {
            return false;
        } else {
            LinkedIterableMap map = (LinkedIterableMap)object;
            // A different size settles inequality without iterating.
            if (this.size != map.size) {
                return false;
            } else {
                Iterator ownEntries = this.iterator();
                Iterator otherEntries = map.iterator();

                while(ownEntries.hasNext() && otherEntries.hasNext()) {
                    Map.Entry entry1 = (Map.Entry)ownEntries.next();
                    Object otherEntry = otherEntries.next();
                    // A pair matches when both are null or when entry1.equals(otherEntry). Entries
                    // are compared by position, so the same entries in a different order compare
                    // unequal.
                    if ((entry1 != null || otherEntry == null) && (entry1 == null || entry1.equals(otherEntry))) {
                        continue;
                    }

                    return false;
                }

                // Equal only if both iterators run out together.
                if (!ownEntries.hasNext() && !otherEntries.hasNext()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    public final int hashCode() {
        int h = 0;

        Map.Entry nextEntry;
        // Sums the entry hash codes with silent int wraparound, so the result does not depend on
        // entry order.
        for(Iterator entries = this.iterator(); entries.hasNext(); h += nextEntry.hashCode()) {
            nextEntry = (Map.Entry)entries.next();
        }

        return h;
    }

    public final Iterator iterator() {
        // Each call starts a fresh EntryIterator from the current head and tail and records it so
        // later removals can notify it.
        EntryIterator iter = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(iter, Boolean.FALSE);
        return iter;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Entries are written with their own toString and joined by ", " inside brackets, so two
        // entries give [first, second] and an empty map gives [].
        builder.append("[");
        Iterator entries = this.iterator();

        while(entries.hasNext()) {
            builder.append(((Map.Entry)entries.next()).toString());
            if (entries.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
