/*
 * A linked map whose findEntry gets a node from a HashMap index instead of walking the list;
 * removeEntry also drops the key from that index.
 */
package app.util.collect;

import java.util.HashMap;

public final class IndexedLinkedMap extends LinkedIterableMap {
   public final HashMap index = new HashMap();

   @Override
   public final Node findEntry(Object key) {
      return (Node)this.index.get(key);
   }

   @Override
   public final Object removeEntry(Object key) {
      // Must run before the index removal, because the base removal finds the node through this
      // class's findEntry, which reads the index.
      Object removed = super.removeEntry(key);
      this.index.remove(key);
      return removed;
   }
}
