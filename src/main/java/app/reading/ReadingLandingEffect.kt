package app.reading

import com.obletro.core_data.CoreAppData

/**
 * Effects of the mini reading landing screen.
 */
sealed class ReadingLandingEffect : ScreenEffect() {
    /** Opens the level test. */
    object NavigateToLevelTest : ReadingLandingEffect()

    /** Leaves the screen. */
    object NavigateBack : ReadingLandingEffect()

    /** Opens the exercises of the activity the orchestrator holds. */
    object NavigateToActivity : ReadingLandingEffect()

    /** Opens the list of activities. */
    object NavigateToActivityList : ReadingLandingEffect()

    /** Opens sign-in. */
    object OpenSignIn : ReadingLandingEffect()

    /** Opens the AI app. */
    object OpenAi : ReadingLandingEffect()

    companion object {
        /**
         * Opens the use of English exercises of the tapped activity, in this app's course name
         * and colour.
         */
        fun NavigateToAlmeNiaActivity(action: UoeActivityTapped, coreAppData: CoreAppData) =
            OnNavigateToUoeExercisesList(
                activitySlug = action.activitySlug,
                activityName = action.activityName,
                courseName = coreAppData.appNameAbbreviation,
                courseColor = coreAppData.appColor,
                totalExercises = action.totalExercises,
            )
    }
}
