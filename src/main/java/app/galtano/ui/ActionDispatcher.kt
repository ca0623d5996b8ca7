/*
 * Adapts one-argument UI callbacks into a single function object. The kind fixed at construction
 * decides how the untyped argument is cast, whether it is wrapped in an action object or passed on
 * as is, and what comes back. Most kinds forward to callback and return Unit, while kinds 8 to 11
 * choose an enter or exit transition for animated content. A caller builds one instance per kind
 * and hands it to UI code that expects (Any?) -> Any?.
 */
package app.galtano.ui

import F1.i_2
import app.ui.credits.ErrorEvent
import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import exercise.screen.PaymentActionDismiss
import exercise.screen.PurchaseAction
import app.sheet.isLastItemKeyDifferent
import app.actions.ExerciseTappedAction
import app.actions.ProductInfo
import app.exercise.list.Exercise
import app.payments.OnTabSelected
import app.payments.PaymentTab
import account.AvatarSelectedAction
import app.ui.quiz.ScoreEvent
import app.quiz3.SendExerciseRating

/**
 * kind is never checked against a range, so any value outside 0 to 18, negatives included, takes
 * the last branch and is read as a rating position.
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val callback: ((Any?) -> Any?)?) : (Any?) -> Any? {
    /**
     * Each branch casts p1 without checking, so an argument of the wrong type throws
     * ClassCastException. Branches that use callback!! also throw if callback is null, while kinds
     * 8 to 11 just yield null then.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                val value = p1 as Float
                callback!!(PurchaseAction(value))
                return Unit
            }
            1 -> {
                val index = p1 as Int
                callback!!(PaymentActionDismiss(index))
                return Unit
            }
            2 -> {
                val value = p1 as Float
                callback!!(PurchaseAction(value))
                return Unit
            }
            3 -> {
                val index = p1 as Int
                callback!!(ProductInfo(index))
                return Unit
            }
            4 -> {
                val action = p1 as Exercise
                callback!!(ExerciseTappedAction(action))
                return Unit
            }
            5 -> {
                val value = p1 as Float
                callback!!(value)
                return Unit
            }
            6 -> {
                val value = p1 as Float
                callback!!(value)
                return Unit
            }
            7 -> {
                val exercise = p1 as Exercise
                callback!!(exercise)
                return Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val moveAction = p1 as AnimatedContentTransitionScope<i_2>
                // The transition is suppressed when isLastItemKeyDifferent reports true for the b
                // values read from a() and e(). Only otherwise is callback consulted, and its
                // result is cast to EnterTransition, so a callback returning anything else fails
                // here.
                return when (moveAction.a().b.isLastItemKeyDifferent(moveAction.e().b)) {
                    true -> EnterTransition.None
                    false -> callback?.invoke(moveAction) as EnterTransition?
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val moveAction = p1 as AnimatedContentTransitionScope<i_2>
                return when (moveAction.a().b.isLastItemKeyDifferent(moveAction.e().b)) {
                    // This is the same test as kind 8, but the suppressed case yields
                    // ExitTransition.None, so this kind serves the exit side of the animation.
                    true -> ExitTransition.None
                    false -> callback?.invoke(moveAction) as ExitTransition?
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val moveAction = p1 as AnimatedContentTransitionScope<i_2>
                return when (moveAction.a().b.isLastItemKeyDifferent(moveAction.e().b)) {
                    true -> EnterTransition.None
                    false -> callback?.invoke(moveAction) as EnterTransition?
                }
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val moveAction = p1 as AnimatedContentTransitionScope<i_2>
                return when (moveAction.a().b.isLastItemKeyDifferent(moveAction.e().b)) {
                    true -> ExitTransition.None
                    false -> callback?.invoke(moveAction) as ExitTransition?
                }
            }
            12 -> {
                val moved = p1 as PaymentTab
                callback!!(OnTabSelected(moved))
                return Unit
            }
            13 -> {
                val avatarUri = p1 as Uri
                callback!!(AvatarSelectedAction(avatarUri))
                return Unit
            }
            14 -> {
                val answers = p1 as Uri
                callback!!(answers)
                return Unit
            }
            15 -> {
                val imageUri = p1 as Uri
                callback!!(imageUri)
                return Unit
            }
            16 -> {
                // Kind 16 is the only one that accepts null: a null Uri is dropped without calling
                // callback, and Unit is still returned.
                val uri = p1 as Uri?
                if(uri != null) {
                    callback!!(uri)
                }
                return Unit
            }
            17 -> {
                val error = p1 as ErrorEvent
                callback!!(error)
                return Unit
            }
            18 -> {
                val moveAction = p1 as Int
                callback!!(ScoreEvent(moveAction))
                return Unit
            }
            else -> {
                val pos = p1 as Int
                callback!!(SendExerciseRating(pos))
                return Unit
            }
        }
    }
}
