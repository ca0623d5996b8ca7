package reading.exercises.list

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

/** The list's back arrow. */
object BackTapped : ReadingExercisesListAction()

/** The empty view's retry button. */
object RetryTapped : ReadingExercisesListAction()

/** A purchase went through on the payment screen opened from the list. */
object PaymentCompleted : ReadingExercisesListAction()

/** The list came on screen. */
object ScreenViewed : ReadingExercisesListAction()

/** The activity whose exercises the list shows, handed in by the screen that opens it. */
class ProductInfo(val activity: ReadingCourseActivityEntity) : ReadingExercisesListAction()
