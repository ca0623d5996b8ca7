package listening.exercises.list

import com.obletro.core.base.Effect

/** What the listening exercises list sends to its screen. */
sealed class ListeningExercisesListEffect : Effect {
    object NavigateToPayment : ListeningExercisesListEffect()
    object NavigateToSignIn : ListeningExercisesListEffect()
    object Close : ListeningExercisesListEffect()
    object NavigateBack : ListeningExercisesListEffect()
    object RequestReview : ListeningExercisesListEffect()
    object DismissDialog : ListeningExercisesListEffect()
    object Error : ListeningExercisesListEffect()

    /** Opens an exercise; its activity and course go with it to the exercise screen. */
    data class OnDisplayExercise(
        val activitySlug: String,
        val exerciseId: Long,
        val exerciseTitle: String,
        val courseColor: String,
        val courseName: String,
        val activityName: String,
    ) : ListeningExercisesListEffect()
}
