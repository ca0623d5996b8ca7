/*
 * Walks a ProductInfo by position and yields an entry wrapper, a key or a value at each step,
 * depending on kind. Field a is the cursor, b holds the index just returned (-1 before the first
 * next()), and c snapshots the map's modCount at construction.
 */
package app.util.map

import java.util.NoSuchElementException

// kind 0 iterates entries, 1 keys, anything else values
class MapIterator(map: ProductInfo, private val kind: Int) :
    androidx.emoji2.text.flatbuffer.c_2(0), MutableIterator<Any?> {
    init {
        d = map
        b = -1
        c = map.modCount
        e()
    }

    override operator fun next(): Any? {
        if (kind == 0) {
            b()
            val index = a
            val map = d as ProductInfo
            // Once the cursor reaches map.length, next() throws NoSuchElementException and leaves
            // a and b unchanged.
            if (index >= map.length) {
                throw NoSuchElementException()
            }
            a = index + 1
            b = index
            val entry = MenuItemAction(map, index)
            e()
            return entry
        }
        return if (kind == 1) {
            b()
            val index = a
            val map = d as ProductInfo
            if (index >= map.length) {
                throw NoSuchElementException()
            }
            a = index + 1
            b = index
            val key = map.keys[index]
            e()
            key
        } else {
            b()
            val index = a
            val map = d as ProductInfo
            if (index >= map.length) {
                throw NoSuchElementException()
            }
            a = index + 1
            b = index
            // For values, checkNotNull throws if the map's values array is null.
            val value: Any? = checkNotNull(map.values)[b]
            e()
            value
        }
    }
}
