/*
 * Turns navigation effects into calls on two navigation objects, choosing its behaviour from an
 * integer kind fixed at construction. Kind 0 expects a BaseEffect and kind 1 an
 * ActivityListEffect. In both, an exercises-list effect becomes an ExercisesListRoute passed to
 * dispatcher.navigate with false, and a back or close effect pops onBack's back stack. Every call
 * returns Unit, and effect values matched by neither branch cause no action.
 */
package app.exercises.listening

import androidx.navigation.NavHostController as AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import app.navigation2.DestinationNavigator

class EffectHandlerLambda private constructor(
    private val kind: Int,
    private val dispatcher: DestinationNavigator,
    private val onBack: AnalyticsLogger
) : Function2<CoroutineScope, Any?, Any?> {

    /**
     * Argument order alone picks the kind: putting the navigation controller first gives kind 0,
     * and putting the navigator first gives kind 1.
     */
    constructor(onBack: AnalyticsLogger, dispatcher: DestinationNavigator) : this(0, dispatcher, onBack)

    constructor(dispatcher: DestinationNavigator, onBack: AnalyticsLogger) : this(1, dispatcher, onBack)

    override fun invoke(scope: CoroutineScope, effect: Any?): Any? {
        when (kind) {
            0 -> {
                // An effect of any other type makes this cast throw ClassCastException instead of
                // being ignored.
                val typedEffect = effect as BaseEffect
                when (typedEffect) {
                    NavigateBack -> onBack.popBackStack()
                    is OnNavigateToExercisesList -> {
                        val route = ExercisesListRoute(
                            courseLevel = typedEffect.courseLevel,
                            courseName = typedEffect.courseName,
                            activityName = typedEffect.activityName,
                            courseExtendedName = typedEffect.courseExtendedName,
                            courseExtendedNameBare = typedEffect.courseExtendedNameBare,
                            part = typedEffect.part
                        )
                        dispatcher.navigate(route, false)
                    }
                }
            }
            else -> {
                val typedEffect = effect as ActivityListEffect
                when (typedEffect) {
                    is OpenExercisesList -> {
                        // Unlike kind 0, this route leaves courseExtendedNameBare unset, so
                        // ExercisesListRoute must supply its own default for it.
                        val route = ExercisesListRoute(
                            courseLevel = typedEffect.courseLevel,
                            courseName = typedEffect.courseName,
                            activityName = typedEffect.activityName,
                            courseExtendedName = typedEffect.courseExtendedName,
                            part = typedEffect.part
                        )
                        dispatcher.navigate(route, false)
                    }
                    CloseActivityList -> onBack.popBackStack()
                }
            }
        }
        return Unit
    }
}
