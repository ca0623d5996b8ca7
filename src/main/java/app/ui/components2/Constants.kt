package app.ui.components2

/** Fixed values of the shared components. */
object Constants {
    object Ratings {
        /** Answer fields take fewer characters than this (a word or a short phrase). */
        const val CHARACTER_LIMIT = 30
    }
}
