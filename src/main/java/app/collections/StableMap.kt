package app.collections

import androidx.compose.runtime.Immutable

/** A read-only map that Compose may treat as stable: a copy taken once and never changed. */
@Immutable
class StableMap<K, V>(entries: Map<K, V>) : Map<K, V> by LinkedHashMap(entries)

/** The matching title as a stable map of one entry, the title under its own name. */
fun String.toStableMap(): StableMap<String, String> = StableMap(mapOf(this to this))
