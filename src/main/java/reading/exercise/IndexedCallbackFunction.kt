/*
 * Adapts one untyped callback to many event types: an integer code fixed at construction decides
 * how each incoming value is cast and which event class, if any, wraps it before it is forwarded.
 * Most codes wrap the value in an event, and a few forward the cast value itself. The code is only
 * matched to a value type, so the creator must pass the code that fits the value its caller will
 * emit.
 */
package reading.exercise

import android.net.Uri
import androidx.activity.result.b_2
import app.renvator.OnFontSizeChangeFinished as AiOnFontSizeChangeFinished
import app.renvator.SendExerciseRatingAction
import app.exercise.list.Exercise
import app.exercise.ui2.OnIndexSelected
import app.exercise.ui2.OnMissingSentenceUnselectTapped
import app.exercises.listening.ExerciseTapped
import app.exercises.listening.OnFontSizeChangeFinished as ListeningExerciseOnFontSizeChangeFinished
import app.exercises.listening.RefreshDynamicListAction
import app.fluency.OnFontSizeChangeFinished as FluencyOnFontSizeChangeFinished
import app.leveltest.FontSizeChangeFinished as LevelTestFontSizeChangeFinished
import app.listening.ui.OnFontSizeChangeFinished as ListeningOnFontSizeChangeFinished
import app.listening.ui.SendRatingAction
import app.ui.rating.RatingSelectedAction
import exercise.screen.OnFontSizeChangeFinished as ScreenOnFontSizeChangeFinished
import exercise.screen.SendExerciseRating
import exercise.selection.ExerciseSelectedAction
import exercises.ExerciseRefreshAction
import exercises.ExerciseTapped as ExercisesExerciseTapped
import grammar.exercise.ui.ExerciseIndexSelected
import grammar.exercise.ui.FontSizeChangeFinished as GrammarFontSizeChangeFinished
import kotlin.jvm.functions.Function1
import reading.exercises.list.ExerciseTappedAction

/**
 * Wraps the incoming value in the event chosen by [type] and forwards it to [callback].
 */
class IndexedCallbackFunction(private val type: Int, private val callback: (Any?) -> Unit) : Function1<Any?, Unit> {
    /**
     * Implementing Function1 lets an instance stand in wherever an (Any?) -> Unit lambda is
     * expected. It keeps no state beyond type and callback.
     */
    override fun invoke(param: Any?) {
        // The cast always runs before the callback, so a param of the wrong type throws
        // ClassCastException and nothing is forwarded. For example, type 0 with 3 sends
        // OnValueSelected(3), but with 3f it throws.
        when (type) {
            0 -> {
                val value = param as Int
                callback(OnValueSelected(value))
            }

            1 -> {
                // Codes 1, 5, 7, 10, 15, 18, 23 and 28 all take a Float and differ only in which
                // font-size event class wraps it.
                val value = param as Float
                callback(OnFontSizeChangeFinished(value))
            }

            2 -> {
                // Codes 2, 14, 17 and 26 all take an Exercise, and each wraps it in a different
                // event class.
                val value = param as Exercise
                callback(ExerciseTappedAction(value))
            }

            3 -> {
                val value = param as Int
                callback(OnIndexSelected(value))
            }

            4 -> {
                val value = param as String
                callback(OnMissingSentenceUnselectTapped(value))
            }

            5 -> {
                val value = param as Float
                callback(AiOnFontSizeChangeFinished(value))
            }

            6 -> {
                val value = param as Int
                callback(SendExerciseRatingAction(value))
            }

            7 -> {
                val value = param as Float
                callback(FluencyOnFontSizeChangeFinished(value))
            }

            8 -> {
                val value = param as Int
                callback(RatingSelectedAction(value))
            }

            9 -> {
                val value = param as Int
                callback(ExerciseIndexSelected(value))
            }

            10 -> {
                val value = param as Float
                callback(GrammarFontSizeChangeFinished(value))
            }

            11 -> {
                // Codes 11, 12 and 13 only check for a String and pass it on bare, so the callback
                // sees a String rather than an event.
                val value = param as String
                callback(value)
            }

            12 -> {
                val value = param as String
                callback(value)
            }

            13 -> {
                val value = param as String
                callback(value)
            }

            14 -> {
                val value = param as Exercise
                callback(ExerciseSelectedAction(value))
            }

            15 -> {
                val value = param as Float
                callback(ListeningExerciseOnFontSizeChangeFinished(value))
            }

            16 -> {
                val value = param as Int
                callback(RefreshDynamicListAction(value))
            }

            17 -> {
                val value = param as Exercise
                callback(ExerciseTapped(value))
            }

            18 -> {
                val value = param as Float
                callback(LevelTestFontSizeChangeFinished(value))
            }

            19 -> {
                // Forwards the b_2 value unchanged after the cast.
                val value = param as b_2
                callback(value)
            }

            20 -> {
                // Codes 20 and 21 pass a bare Int, whereas 0, 3, 6, 8, 9, 16, 24, 25 and 27 wrap
                // their Int in an event.
                val value = param as Int
                callback(value)
            }

            21 -> {
                val value = param as Int
                callback(value)
            }

            22 -> {
                // This is the only nullable cast: a null Uri is dropped without calling back,
                // while a non-Uri value still throws.
                val value = param as Uri?
                if (value != null) {
                    callback(value)
                }
            }

            23 -> {
                val value = param as Float
                callback(ListeningOnFontSizeChangeFinished(value))
            }

            24 -> {
                val value = param as Int
                callback(SendRatingAction(value))
            }

            25 -> {
                val value = param as Int
                callback(ExerciseRefreshAction(value))
            }

            26 -> {
                val value = param as Exercise
                callback(ExercisesExerciseTapped(value))
            }

            27 -> {
                val value = param as Int
                callback(SendExerciseRating(value))
            }

            28 -> {
                val value = param as Float
                callback(ScreenOnFontSizeChangeFinished(value))
            }

            else -> {
                // Any code outside 0 to 28, negatives included, behaves exactly like 27.
                val value = param as Int
                callback(SendExerciseRating(value))
            }
        }
    }
}
