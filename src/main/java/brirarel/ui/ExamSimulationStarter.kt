/*
 * Starts an exam simulation, either from cached exams or by loading a fresh one.
 */
package brirarel.ui

import com.obletro.exam_simulator_domain.ExamSimulationType

internal class ExamSimulationStarter(private val viewModel: ExamSimulationViewModel) {
    suspend fun run() {
        // Restore the cached simulation instead of loading a new one
        if (viewModel.reviewPrevious) {
            val cachedRE = viewModel.briraRelUseCase.getCachedReadingExamSimulation()
            val cachedLE = viewModel.briraRelUseCase.getCachedListeningExamSimulation()
            // Reading time wins over listening time. A listening-only cache holding 1200 gives
            // 1200, and no cache gives 0.
            viewModel.timeLiveData.value = cachedRE?.totalExamTime ?: cachedLE?.totalExamTime ?: 0
            viewModel.reduceState { copy(loading = false, readingExam = cachedRE, listeningExam = cachedLE) }
            return
        }

        // Fresh loads wait 750 ms, then choose the loader by the current screen's exam type.
        kotlinx.coroutines.delay(750L)
        when (viewModel.currentScreenState.type) {
            ExamSimulationType.Reading -> viewModel.loadReadingExam()
            ExamSimulationType.Listening -> viewModel.loadListeningExam()
        }
    }
}
