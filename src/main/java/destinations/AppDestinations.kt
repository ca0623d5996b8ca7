package destinations

import com.obletro.core.compose.navigation.Destination

/** Destinations of the app's own navigation graph that take no arguments. */
object AppDestinations {
    /** The list of courses. */
    data object Courses : Destination {
        override fun getRoute() = "courses"
    }

    /** The help center, the start of its activity's graph. */
    data object HelpCenter : Destination {
        override fun getRoute() = "help_center"
    }

    /** The questions and answers of the F.A.Q. screen. */
    data object Faq : Destination {
        override fun getRoute() = "faq"
    }

    /** The A.I. landing, the start of AiActivity's graph. */
    data object AiLanding : Destination {
        override fun getRoute() = "ai_landing"
    }

    /** The A.I. configuration: the level and kind of the exercise to generate. */
    data object AiConfig : Destination {
        override fun getRoute() = "ai_config"
    }
}
