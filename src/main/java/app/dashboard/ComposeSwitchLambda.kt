/*
 * Builds Compose click modifiers and item content from one Function3 class, chosen by caseId. Most
 * cases make a Modifier clickable with a remembered MutableInteractionSource, no indication, and
 * an ActionDispatcher built from a per-case action id and onClick. Case 11 renders
 * ActionItemContent for ActionItem.INSTANCE with a remembered CallbackInvoker. Case 12 renders
 * StatItem for an ApplicationStat with a remembered ScreenActionHandler. Every case casts
 * composerArg to Composer and changedArg to Number, so arguments of other types throw
 * ClassCastException.
 */
package app.dashboard

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.CallbackInvoker
import com.obletro.stats_domain.ApplicationStat
import app.util2.AppUtils
import listitem.ActionItem
import listitem.ActionItemContent
import app.stats.ui3.ScreenActionHandler
import app.stats.ui3.StatItem
import androidx.compose.foundation.clickable

// Several composable lambdas sharing one class; caseId selects the body.
@Suppress("UNCHECKED_CAST")
class ComposeSwitchLambda(@JvmField val caseId: Int, @JvmField val onClick: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The id passed to composedClickable equals caseId for 0–10. For 13–22 it is caseId minus 2,
     * which steps over the two content cases; for example, caseId 15 gives 13. Any other caseId,
     * including a negative one, yields 21.
     */
    override fun invoke(target: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (caseId) {
            0 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 0)
            1 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 1)
            2 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 2)
            3 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 3)
            4 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 4)
            5 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 5)
            6 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 6)
            7 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 7)
            8 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 8)
            9 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 9)
            10 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 10)
            11 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping. So
                // changed 16 skips, while 17 or 0 runs the body.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = ActionItem.INSTANCE
                    composer.startReplaceGroup(-599843523)
                    val callback = onClick
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // The CallbackInvoker is rebuilt only when composer.changed reports a
                    // different onClick or the slot holds no value. With an unchanged callback,
                    // the stored invoker is reused across recompositions.
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = CallbackInvoker(22, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    ActionItemContent.render(item, null, onItemClick, null, composer, ActionItem.STABILITY, 10)
                }
                Unit
            }
            12 -> {
                val stat = target as ApplicationStat
                val composer = composerArg as Composer
                var intValue = (changedArg as Number).toInt()
                // When bits 1–2 are clear, composer.changed(stat) fills them in: 4 if stat differs
                // from the stored value, 2 if it does not.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(stat)) 4 else 2)
                }
                // Skipping needs bits 1 and 4 set and bit 0 clear. Changed 16 with an unchanged
                // stat becomes 18 and skips, while a changed stat gives 20, which masks to 16, so
                // the body recomposes.
                if ((intValue and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(503276408)
                    val callback = onClick
                    val callbackChanged = composer.changed(callback)
                    // statChanged keeps bits 1–3; exactly 4 forces a new ScreenActionHandler even with
                    // an unchanged onClick, while 2 keeps the stored one.
                    val statChanged = intValue and 0xe
                    val invalid = (statChanged == 4) or callbackChanged
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ScreenActionHandler(0, callback, stat)
                        composer.updateRememberedValue(remembered)
                    }
                    val onStatClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    val item: @androidx.compose.runtime.Composable () -> Unit = { StatItem(stat, onStatClick as () -> Unit) }
                    (item as (Composer, Int) -> Unit).invoke(composer, 0)
                }
                Unit
            }
            13 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 11)
            14 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 12)
            15 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 13)
            16 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 14)
            17 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 15)
            18 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 16)
            19 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 17)
            20 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 18)
            21 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 19)
            22 -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 20)
            else -> composedClickable(target as Modifier, composerArg as Composer, changedArg as Number, 21)
        }
    }

    // Makes the modifier clickable with a remembered interaction source.
    private fun composedClickable(modifier: Modifier, composer: Composer, changed: Number, clickActionId: Int): Modifier {
        // A null modifier throws here, before any group is opened, so no group is left open.
        changed.toInt(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
            modifier,
            "\$this\$composed");
            // The outer group wraps the whole modifier build and closes just before return. The
            // inner group closes right after the remember lookup, which keeps every start paired
            // with an end.
            composer.startReplaceGroup(
            -1541683833
        )
        composer.startReplaceGroup(-1124528772)
        val remembered = composer.rememberedValue()
        // A stored interaction source is reused. When the slot holds Composer.Empty, a new one
        // comes from AppUtils.newInteractionSource.
        val interactionSource = (if (remembered === Composer.Empty) {
            AppUtils.newInteractionSource(composer)
        } else {
            remembered
        }) as MutableInteractionSource
        composer.endReplaceGroup()
        // indication = null gives no visual press feedback. Each call creates a fresh
        // ActionDispatcher from clickActionId and onClick, so the cases differ only in that id.
        val clickable: Modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ActionDispatcher(clickActionId, onClick) as () -> Unit)
        composer.endReplaceGroup()
        return clickable
    }
}
