package reading.exercises.list

/** The list's back arrow. */
object BackTapped : ReadingExercisesListAction()

/** The empty view's retry button. */
object RetryTapped : ReadingExercisesListAction()

/** A purchase went through on the payment screen opened from the list. */
object PaymentCompleted : ReadingExercisesListAction()

/** The list came on screen. */
object ScreenViewed : ReadingExercisesListAction()
