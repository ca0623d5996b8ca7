package brirarel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.connectivity.EmptyViewData
import app.exercise.AudioPlayerStateHandler
import com.obletro.core.base.ScreenState
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity

/**
 * Every copy of this state shares the same fontIncrement holder, because data class copy is
 * shallow, so font changes are made through the holder, not by copy.
 */
data class ExamSimulationScreenState(
    val type: ExamSimulationType,
    val fontIncrement: MutableState<Float>,
    val appNameAbbreviation: String,
    val loading: Boolean,
    val currentPage: Int,
    val emptyViewData: EmptyViewData?,
    val readingExam: ReadingExamSimulationEntity?,
    val listeningExam: ListeningExamSimulationEntity?,
    val countDownVisibilityMap: Map<Int, Boolean>,
    val audioPlayerStateMap: Map<Int, AudioPlayerStateHandler>,
) : ScreenState {
    /**
     * Starting state: loading, first page, no exam loaded, no error view and no font increase.
     */
    constructor(
        type: ExamSimulationType,
        appNameAbbreviation: String,
        countDownVisibilityMap: Map<Int, Boolean>,
        audioPlayerStateMap: Map<Int, AudioPlayerStateHandler>,
    ) : this(
        type = type,
        fontIncrement = mutableStateOf(0f),
        appNameAbbreviation = appNameAbbreviation,
        loading = true,
        currentPage = 0,
        emptyViewData = null,
        readingExam = null,
        listeningExam = null,
        countDownVisibilityMap = countDownVisibilityMap,
        audioPlayerStateMap = audioPlayerStateMap,
    )

    /**
     * Fixed number of exam parts: 6 for Reading, 4 for Listening.
     */
    val partCount: Int get() = when (type) {
        ExamSimulationType.Reading -> 6
        ExamSimulationType.Listening -> 4
    }

    /** The scale of an exam text's body size; not kept across copies of the state. */
    val fontScale: MutableState<Float> = mutableStateOf(1f)

    /** The user's font size increment, as the reading parts read it. */
    val fontSize: MutableState<Float> get() = fontIncrement

    /** The reading exam, as the signs part reads it. */
    val readingSimulation: ReadingExamSimulationEntity? get() = readingExam

    /** The loaded exam, reading or listening; null while none is loaded. */
    val simulation: Any? get() = readingExam ?: listeningExam

    /**
     * Reverse lookup: the first key whose value equals value. Null if there is no reading exam,
     * matching handler or map, or no entry matches.
     */
    fun getMatchingCompletableKey(value: String): String? = readingExam
        ?.matchingDataHandler?.completablesMap?.filterValues { titleValue -> titleValue == value }?.keys
        ?.firstOrNull()
}
