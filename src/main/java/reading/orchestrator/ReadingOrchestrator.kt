package reading.orchestrator

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Shared between the reading screens: the activity the user tapped last, which the exercises list
 * of that activity then shows.
 */
@Singleton
class ReadingOrchestrator @Inject constructor() {
    val selectedActivity = MutableStateFlow<ReadingCourseActivityEntity?>(null)

    /** Emits each activity selected, for the exercises list to show and load. */
    fun updateExercisesState(): Flow<ReadingCourseActivityEntity> = selectedActivity.filterNotNull()

    /** The same activities, as [reading.exercises.list.ExercisesCollector] collects them. */
    val flow: Flow<ReadingCourseActivityEntity> get() = updateExercisesState()
}
