package app.actions

/** Back out of the exercises list. */
data object NavigateBackEffect : BaseEffect()

/** Open the exercise [exerciseId] of the activity [activitySlug] of [courseLevel]. */
data class NavigateToExerciseEffect(
    val exerciseId: Long,
    val courseLevel: String,
    val activitySlug: String,
) : BaseEffect()

/** Show the Pro plans. */
data object NavigateToProEffect : BaseEffect()

/** Show the sign-in. */
data object NavigateToLoginEffect : BaseEffect()

/** Ask for an in-app review. */
data object NavigateToInAppReviewsEffect : BaseEffect()
