/*
 * Packs many small composable lambda bodies into one Function3: kind chooses the body, and target
 * is the single value that body uses. The receiver's type depends on kind. It is a Modifier for
 * modifier factories, a LazyItemScope for list items, a child content function, or a list of tab
 * positions. The composer and change flags follow it. Seven kinds share one pattern: they obtain a
 * remembered MutableInteractionSource, then pass the receiver, that source and an
 * ActivityActionInvoker holding the target and an index to a shared foundation helper. Casts
 * happen only on invocation, so a kind paired with a wrongly typed target fails then with a
 * ClassCastException.
 */
package ai.landing

import brirarel.ui.ActivityActionInvoker
import app.selratro.ScreenContentLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.O2_2
import androidx.compose.material3.R2_2
import androidx.compose.material3.U_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obletro.ai.AiActivity
import com.obletro.casual_situations_domain.CasualSituationEntity
import com.obletro.core.login.SignInActivity
import com.obletro.payments.PaymentPlanActivity
import com.obletro.quizzes.screens.exercise.QuizActivity
import com.obletro.stats.StatsActivity
import app.dictionary.ui.DictionaryViewModel
import exercise.screen.ProviderLambda
import graphics.BackgroundBrush
import graphics.ColorValue
import helpers.ComposeHelpers
import app.util2.AppUtils
import lambdas.ComposableLambdas
import app.navigation2.DestinationNavigator
import app.ui.components2.AnimatedPanels
import app.ui.components2.BubbleInfoData
import panels.TermItem
import app.payments.PaymentTab
import app.exercise.list.ExerciseHeaderData
import progress.ProgressCards
import runtime.ComposerDefaults
import situations.SituationHeaders

// [kind] selects which of the merged lambda bodies runs; [target] is its captured value.
class ScreenLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 0 to 13 are matched explicitly; any other value, whether 14 or negative, runs the
        // QuizActivity branch at the end.
        return when (kind) {
            // Kind 0 needs the AiActivity as target and builds its invoker with index 1. Kinds 3,
            // 4, 10, 11, 13 and the else branch repeat this body with their own target types and
            // indexes 2 through 7.
            0 -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                // The stored slot is reused unless it still equals ComposerDefaults.EMPTY, in
                // which case AppUtils.rememberHolder supplies the value. Either way the result
                // must be a MutableInteractionSource or the cast throws.
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as AiActivity, 1), 28)
                composer.v()
                result
            }
            // Kind 1 wraps a child content function received as the receiver.
            1 -> {
                val function = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When bits 2 and 4 are both clear, one of them is set from composer.l(function):
                // 4 when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.l(function)) 4 else 2)
                }
                // For example, changed 16 becomes 18, and 18 and 0x13 = 18, so the body is skipped
                // when composer.y() is true. Changed 4 gives 0 and never takes this branch.
                if ((changed and 0x13) == 18 && composer.y()) {
                    composer.e()
                } else if ((target as String?) == null) {
                    function.invoke(composer, changed and 0xe)
                }
                Unit
            }
            // Kind 2 draws a list item. List-item kinds skip when changed and 0x11 equals 16 and
            // composer.y() is true: changed 16 may skip, while changed 17 gives 17 and always
            // composes.
            2 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    val casualSituationEntity = target as CasualSituationEntity
                    // The image URL joins a fixed base path, the entity's image and a .jpg suffix
                    // in that order, so image supplies only the middle part. The title and
                    // subtitle pass through unchanged.
                    SituationHeaders.SituationHeader(
                        ComposeHelpers.joinThree("https://cdn.example/app_files/girl_situations/img/", casualSituationEntity.image, ".jpg"),
                        casualSituationEntity.title,
                        casualSituationEntity.subtitle,
                        composer,
                        0,
                    )
                }
                Unit
            }
            3 -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                // Kind 3 needs a DestinationNavigator as target and uses invoker index 2.
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as DestinationNavigator, 2), 28)
                composer.v()
                result
            }
            4 -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                // Kind 4 needs a StatsActivity as target and uses invoker index 3.
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as StatsActivity, 3), 28)
                composer.v()
                result
            }
            5 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    val bubbleInfoData = target as BubbleInfoData
                    // Kind 5 shows bubble content keyed by visibleKey. That content is another
                    // ScreenContentLambda built with kind 13 around the same BubbleInfoData.
                    AnimatedPanels.AnimatedExpand(bubbleInfoData.visibleKey, 0, 0, ComposableLambdas.composableLambda(2097409534, ScreenContentLambda(bubbleInfoData, 13), composer), composer, 3072)
                }
                Unit
            }
            6 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    val modifier = W_2.q(androidx.compose.ui.j.a, 16f)
                    // Kind 6 shows termItem.term, with a style and a color both taken through
                    // composer.B.
                    val termItem = target as TermItem
                    val textStyle = (composer.B(h3_2.a) as g3_2).d
                    val color = (composer.B(androidx.compose.material3.W_2.a) as U_2).a
                    Z2_2.b(termItem.term, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528)
                }
                Unit
            }
            7 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, modifier, "it", composer, -130877775)
                // The !! makes a null target throw NullPointerException, so kind 7 requires a
                // BackgroundBrush.
                val brush = (target as BackgroundBrush?)!!
                val result = androidx.compose.foundation.a_2.a(modifier, brush, null, 6)
                composer.v()
                result
            }
            8 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, modifier, "it", composer, 571718150)
                composer.G(87652980)
                // Kind 8 keeps a ProviderLambda with kind 10 for this header data. It is rebuilt
                // only when composer.F returns true or the slot still equals EMPTY; otherwise the
                // stored lambda is reused as onClick.
                val exerciseHeaderData = target as ExerciseHeaderData
                val changed = composer.F(exerciseHeaderData)
                var remembered = composer.g()
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = ProviderLambda(exerciseHeaderData, 10)
                    composer.w(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.v()
                val result = androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7)
                composer.v()
                result
            }
            9 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.e()
                } else {
                    // The card gets a fixed placeholder built from empty and zero values instead
                    // of caller data, and target here supplies only the card's Modifier.
                    val placeholder = ExerciseHeaderData("", ColorValue.PLACEHOLDER, 0, 0, 0.0f)
                    ProgressCards.ProgressCard(target as Modifier, placeholder, composer, 0, 0)
                }
                Unit
            }
            10 -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                // Kind 10 needs a SignInActivity as target and uses invoker index 4.
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as SignInActivity, 4), 28)
                composer.v()
                result
            }
            11 -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                // Kind 11 needs a PaymentPlanActivity as target and uses invoker index 5.
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as PaymentPlanActivity, 5), 28)
                composer.v()
                result
            }
            12 -> {
                val tabPositions = receiver as List<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Kind 12 reads the tab position at the selected PaymentTab's ordinal; for
                // example, ordinal 2 reads tabPositions[2]. The list needs at least ordinal + 1
                // entries, or indexing throws IndexOutOfBoundsException.
                R2_2.a.b(
                    R2_2.c(tabPositions[(target as PaymentTab).ordinal] as O2_2),
                    1f,
                    (composer.B(androidx.compose.material3.W_2.a) as U_2).a,
                    composer,
                    48,
                    0,
                )
                Unit
            }
            13 -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                // Kind 13 needs a DictionaryViewModel as target and uses invoker index 6.
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as DictionaryViewModel, 6), 28)
                composer.v()
                result
            }
            else -> {
                val composed = receiver as Modifier
                val composer = composerArg as Composer
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t(changedArg as Number, composed, "\$this\$composed", composer, -1541683833)
                composer.G(-1124528772)
                val remembered = composer.g()
                val mutableInteractionSource = (if (remembered == ComposerDefaults.EMPTY) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                composer.v()
                // This branch needs a QuizActivity as target and uses invoker index 7. Because it
                // is the else branch, any unmatched kind casts its target to QuizActivity.
                val result = androidx.compose.foundation.a_2.d(composed, mutableInteractionSource, null, false, null, ActivityActionInvoker(target as QuizActivity, 7), 28)
                composer.v()
                result
            }
        }
    }
}
