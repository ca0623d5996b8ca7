package reading.exercise

/** The exercise's sheet was closed: sent when its state returns to hidden. */
object SheetDismissed : ExerciseAction()
