package grammar.exercises.list

import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.grammar_domain.model.GrammarExercise

/** The exercises of one grammar topic, with the header of the topic's progress. */
data class GrammarListState(
    val topicName: String,
    val topicId: Long,
    val isLoading: Boolean,
    val isMiniApp: Boolean,
    val appNameExtended: String,
    val appNameExtendedBare: String,
    val user: User?,
    val exercises: List<Exercise>?,
    val topicItem: ExerciseHeaderData,
    val selectedExerciseId: Long?,
    /** The topic's exercises as loaded; the exercise screen opens with one of them. */
    val grammarExercises: List<GrammarExercise>? = null,
) : ScreenState
