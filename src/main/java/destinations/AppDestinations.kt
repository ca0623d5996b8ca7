package destinations

import com.obletro.core.compose.navigation.Destination

/** Destinations of the app's own navigation graph that take no arguments. */
object AppDestinations {
    /** The list of courses. */
    data object Courses : Destination {
        override fun getRoute() = "courses"
    }
}
