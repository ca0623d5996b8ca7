package reading.orchestrator

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared between the reading screens: the activity the user tapped last, which the exercises list
 * of that activity then shows.
 */
@Singleton
class ReadingOrchestrator @Inject constructor() {
    val selectedActivity = MutableStateFlow<ReadingCourseActivityEntity?>(null)
}
