package app.listening.ui

/**
 * Types [text] into the gap numbered [number]; blank text takes that gap's answer away.
 */
data class OnCompletableValueChange(val number: String, val text: String) : ExerciseAction()
