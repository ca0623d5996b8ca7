package reading.exercises.list

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each activity the reading screens select becomes the list's own (ProductInfo), and the list
 * reloads as non-pro, so the review prompt depends only on the ratings.
 */
class ExercisesFlowCollector(private val viewModel: ReadingExercisesListViewModel) : FlowCollector<ReadingCourseActivityEntity> {
    override suspend fun emit(value: ReadingCourseActivityEntity) {
        viewModel.handleAction(ProductInfo(value))
        viewModel.loadData(isUserPro = false)
    }
}
