package app.nav.reading

import com.obletro.core.compose.navigation.Destination

/**
 * The reading exercises list of the activity tapped last; the list reads that activity from the
 * orchestrator, so the route carries no arguments.
 */
object ReadingExercisesList : Destination {
    override fun getRoute(): String = "reading_exercises_list"
}
