package app.callbacks

/** An action run on each key and value of a map (handed to Map.forEach through ConsumerAdapter id 0). */
interface MapEntryAction : (Any?, Any?) -> Unit
