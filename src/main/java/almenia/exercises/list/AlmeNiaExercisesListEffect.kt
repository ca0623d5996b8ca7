package almenia.exercises.list

import com.obletro.core.base.Effect

/** What the use of English exercises list sends to its screen. */
sealed class AlmeNiaExercisesListEffect : Effect {
    object NavigateToPayment : AlmeNiaExercisesListEffect()
    object NavigateToSignIn : AlmeNiaExercisesListEffect()
    object Close : AlmeNiaExercisesListEffect()
    object NavigateBack : AlmeNiaExercisesListEffect()
    object RequestReview : AlmeNiaExercisesListEffect()

    /** Opens an exercise with the extras the exercise screen reads. */
    data class OnDisplayExercise(
        val activitySlug: String,
        val exerciseId: Long,
        val exerciseTitle: String,
        val courseColor: String,
        val courseName: String,
        val activityName: String,
    ) : AlmeNiaExercisesListEffect()
}
