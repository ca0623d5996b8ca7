package app.exercises.listening

/** Opens the tips sheet with a tip's title, text, example and note. */
data class TipsSheetEvent(val title: String, val text: String, val example: String, val note: String)
