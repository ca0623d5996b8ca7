package app.exercise.ui

/** A visit of each key and value of a map (handed to Map.forEach through ConsumerAdapter's other ids). */
interface MapEntryVisitor : (Any?, Any?) -> Unit
