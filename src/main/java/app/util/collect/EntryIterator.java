/*
 * Walks a run of linked Node entries from a start node to an end node, inclusive, in either
 * direction. The owning map reports unlinked nodes through onRemoved, so the walk can pass over
 * them.
 */
package app.util.collect;

import java.util.Iterator;

/**
 * Walks the nodes from start to end, forward for direction 0 and backward otherwise, and keeps
 * going when the map unlinks the node it stands on.
 */
public final class EntryIterator implements Iterator, SupportRemove {
    public final int direction;
    public Node next;
    public Node end;

    public EntryIterator(Node start, Node end, int direction) {
        this.next = start;
        this.end = end;
        this.direction = direction;
    }

    private Node step(Node node) {
        return this.direction == 0 ? node.next : node.prev;
    }

    private Node stepBack(Node node) {
        return this.direction == 0 ? node.prev : node.next;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        Node current = this.next;
        // The walk stops after it hands out end, or at once when end is null, so start equal to
        // end yields one node.
        this.next = (current == this.end || this.end == null) ? null : step(current);
        return current;
    }

    @Override
    public void onRemoved(Node node) {
        // If the removed node is both the current node and end, the walk is over, so hasNext turns
        // false.
        if (this.end == node && node == this.next) {
            this.next = null;
            this.end = null;
        }
        if (this.end == node) {
            this.end = stepBack(this.end);
        }
        if (this.next == node) {
            this.next = (node == this.end || this.end == null) ? null : step(node);
        }
    }
}
