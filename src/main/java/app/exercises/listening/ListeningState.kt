package app.exercises.listening

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import speaking.SpeakingCoursesQuantities

/** State of the speaking landing screen: its courses, or the empty view of a failed load. */
data class ListeningState(
    val isLoading: Boolean,
    val isPlaying: Boolean,
    val speakingCourses: SpeakingCoursesQuantities?,
    val emptyViewData: AppUiResult.EmptyView?,
) : ScreenState
