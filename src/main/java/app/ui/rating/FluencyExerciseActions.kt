package app.ui.rating

/** Opens the rating of the exercise once its assessments are loaded. */
object SubmitAction : FluencyExerciseAction()

/** Keeps the font increment that the screen holds now. */
object SaveFontSizeAction : FluencyExerciseAction()

/** Loads the exercise again after a failed load. */
object RetryAction : FluencyExerciseAction()

/** Deletes the user's answers on the server and starts the exercise anew. */
object ContinueAction : FluencyExerciseAction()

/** Logs the user out. */
object LogoutAction : FluencyExerciseAction()

/** Posts the rating the user chose, [index] stars. */
data class RatingSelectedAction(val index: Int) : FluencyExerciseAction()

object ShowRatingDialogAction : FluencyExerciseAction()

object DismissRatingDialogAction : FluencyExerciseAction()

/** Checks the answers, posts them and shows the corrections. */
object SubmitForCorrection : FluencyExerciseAction()

/** Sent by the activity when it finishes. */
sealed class EndMarker : FluencyExerciseAction() {
    object Close : EndMarker()
}
