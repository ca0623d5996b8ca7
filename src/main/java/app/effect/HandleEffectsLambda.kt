/*
 * Turns an activity's effect into navigation: the variant picks which effect type the value is
 * cast to, then GRAMMAR, QUIZZES, READING and LISTENING map to their root routes and every other
 * value to null. A null route means no navigation happens, and a non-null route is navigated with
 * a NavigateLambda built from the controller and a constant that differs per branch.
 */
package app.effect

import app.dispatch.NavigateLambda
import app.main.MainActivityEffect
import app.main.MainActivityEffectObject
import app.evnonix.MainEffect
import app.evnonix.MainEffectObject
import app.vocabularymain.VocabularyMainEffect
import app.vocabularymain.VocabularyMainEffectObject
import kotlinx.coroutines.CoroutineScope

/** Navigates to the root route of an effect; [variant] selects the activity the effect comes from. */
class HandleEffectsLambda(
    private val controller: androidx.navigation.NavHostController,
    private val variant: Int
) : Function2<CoroutineScope, Any?, Unit> {

    override fun invoke(scope: CoroutineScope, effect: Any?) {
        when (variant) {
            0 -> {
                // An effect of another type makes this cast throw ClassCastException, so the
                // variant must match the sending activity.
                val route = when (effect as GrammarMainEffect) {
                    GrammarMainEffectObject.GRAMMAR -> "grammar_root"
                    GrammarMainEffectObject.QUIZZES -> "quizzes_root"
                    GrammarMainEffectObject.READING -> "reading_root"
                    GrammarMainEffectObject.LISTENING -> "listening_root"
                    GrammarMainEffectObject.NONE -> null
                    else -> null
                }
                // NONE and any unlisted value skip navigation.
                if (route != null) {
                    // For example, GRAMMAR from variant 0 navigates to grammar_root with constant
                    // 5.
                    controller.navigate(route, NavigateLambda(controller, 5))
                }
            }
            1 -> {
                val route = when (effect as MainActivityEffect) {
                    MainActivityEffectObject.GRAMMAR -> "grammar_root"
                    MainActivityEffectObject.QUIZZES -> "quizzes_root"
                    MainActivityEffectObject.READING -> "reading_root"
                    MainActivityEffectObject.LISTENING -> "listening_root"
                    MainActivityEffectObject.NONE -> null
                    else -> null
                }
                if (route != null) {
                    // Same mapping as variant 0; only the effect type and the constant 9 differ.
                    controller.navigate(route, NavigateLambda(controller, 9))
                }
            }
            2 -> {
                val route = when (effect as MainEffect) {
                    MainEffectObject.GRAMMAR -> "grammar_root"
                    MainEffectObject.QUIZZES -> "quizzes_root"
                    MainEffectObject.READING -> "reading_root"
                    MainEffectObject.LISTENING -> "listening_root"
                    MainEffectObject.NONE -> null
                    else -> null
                }
                if (route != null) {
                    // Variant 2 differs only in effect type and constant 12.
                    controller.navigate(route, NavigateLambda(controller, 12))
                }
            }
            else -> {
                // Every variant other than 0, 1 and 2, such as 3 or -1, lands in this vocabulary
                // branch.
                val route = when (effect as VocabularyMainEffect) {
                    VocabularyMainEffectObject.GRAMMAR -> "grammar_root"
                    VocabularyMainEffectObject.QUIZZES -> "quizzes_root"
                    VocabularyMainEffectObject.READING -> "reading_root"
                    VocabularyMainEffectObject.LISTENING -> "listening_root"
                    VocabularyMainEffectObject.NONE -> null
                    else -> null
                }
                if (route != null) {
                    controller.navigate(route, NavigateLambda(controller, 15))
                }
            }
        }
    }
}
