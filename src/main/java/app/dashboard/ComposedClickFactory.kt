/*
 * Turns a Modifier into a clickable one, choosing a build path by the integer variant fixed at
 * construction and wrapping the stored onClick callback in a small action object before it reaches
 * Compose's clickable. Each call to invoke runs inside a composition. It opens replaceable groups
 * on the given Composer, reads or writes a remembered slot inside the inner group, builds the
 * clickable modifier, and then closes the groups in reverse order. Source-based variants reuse a
 * remembered MutableInteractionSource and pass indication = null. Action-based variants cache the
 * wrapper object and rebuild it only when the callback changes. Variant 18 builds nothing itself
 * and defers to a nested factory of variant 17 through ModifierHelpers.composed.
 */
package app.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutines.ModifierHelpers
import app.dispatch.InvokeDelegateAction
import app.reading.ui.ThunkAdapter
import app.stats.ui2.ActionRunner
import app.util2.AppUtils

/**
 * Builds clickable modifiers. Most variants click without an indication and keep a
 * remembered interaction source; the others remember the click action per callback.
 */
class ComposedClickFactory(
    private val variant: Int,
    private val onClick: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {


        /**
         * Covers the `as () -> Unit` casts in the action-based branches, where at run time only
         * the Function0 type can be checked and not the Unit return type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(modifier: Modifier, composer: Composer, token: Int): Modifier {
            // Branches take three shapes. The source-based shape covers 0–4, 11–17, 19–21, 23–28
            // and any other value. The action-based shape with a remembered wrapper covers 5–10
            // and 22. Branch 18 delegates. The OnClickAction index rises by one across the
            // source-based branches in variant order, so it equals the variant only for 0–4.
            val localsHolder = when (variant) {
                // In the source-based shape, the inner group holds only the interaction-source
                // slot, so that slot stays tied to the same position in the composition across
                // recompositions.
                0 -> {
                    // Every source-based branch opens the same pair of group keys. Each start here
                    // is matched by exactly one end below, in reverse order, on every path through
                    // the branch.
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    // On first composition the slot holds Composer.Empty. On later compositions it
                    // holds whatever was stored at this position before.
                    val remembered = composer.rememberedValue()
                    // A non-empty slot is reused without calling AppUtils.rememberHolder again.
                    // The cast throws ClassCastException if the slot holds anything other than a
                    // MutableInteractionSource, so the group keys and nesting around this read
                    // must stay as they are.
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    // Closing the inner group here keeps only the slot read inside it, while the
                    // outer group still encloses the modifier construction.
                    composer.endReplaceableGroup()
                    // With indication = null, presses show no visual feedback, while clickable
                    // still reports its interactions to the shared source. Variant 0 gives the
                    // wrapper index 0.
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(0, onClick))
                    // Closing the outer group last returns the composer to the depth it had when
                    // invoke was entered.
                    composer.endReplaceableGroup()
                    result
                }
                // Same steps as variant 0, with only the OnClickAction index changed, here to 1.
                1 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(1, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // Variants 2, 3 and 4 repeat the variant 0 steps with OnClickAction indexes 2, 3
                // and 4 respectively.
                2 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(2, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                3 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(3, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                4 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(4, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // In the action-based shape, the inner group caches the callback wrapper instead
                // of an interaction source, so the same object reaches clickable on each
                // recomposition until onClick changes.
                5 -> {
                    composer.startReplaceableGroup(208549555)
                    composer.startReplaceableGroup(798863535)
                    // changed(onClick) compares onClick with the value recorded at this position
                    // on the previous composition and records the current one. It runs on every
                    // pass, which keeps the slot sequence the same from one composition to the
                    // next.
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    // On first composition the slot is Empty, so a wrapper is built. A
                    // recomposition with an equal onClick gives changed false and a stored
                    // wrapper, so that wrapper is reused. Passing a new, unequal lambda gives
                    // changed true and a fresh wrapper.
                    if (changed || remembered === Composer.Empty) {
                        // Each action-based branch passes its own number to its wrapper. It is 14
                        // here, then 17, 18, 21 and 22 for variants 6 to 9.
                        remembered = InvokeDelegateAction(14, onClick)
                        // Storing the new wrapper is what lets the next composition find it.
                        // Without this step, every pass would see Empty and build a new object.
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast is unchecked for the return type, which the suppression on invoke
                    // covers. A slot holding a non-function value would throw here.
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // Starts from a fresh Modifier instead of the passed one
                    val result = Modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                // Same caching as variant 5, but the clickable is chained onto the incoming
                // modifier, so any modifiers the caller already applied are kept.
                6 -> {
                    composer.startReplaceableGroup(-410938612)
                    composer.startReplaceableGroup(1072073024)
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = InvokeDelegateAction(17, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // Without an interaction source or indication argument, clickable uses its
                    // defaults, unlike the source-based branches, which set indication to null.
                    val result = modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                // Variants 7, 8 and 9 follow variant 6 exactly and differ only in their group keys
                // and the wrapper's number.
                7 -> {
                    composer.startReplaceableGroup(-796952419)
                    composer.startReplaceableGroup(1072076482)
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = InvokeDelegateAction(18, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                8 -> {
                    composer.startReplaceableGroup(613537056)
                    composer.startReplaceableGroup(454128863)
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = InvokeDelegateAction(21, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                9 -> {
                    composer.startReplaceableGroup(-1469350545)
                    composer.startReplaceableGroup(454132449)
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = InvokeDelegateAction(22, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                // Like variant 5, but the cached wrapper is a ThunkAdapter built with 7, and a new
                // one replaces it under the same changed-or-empty test.
                10 -> {
                    composer.startReplaceableGroup(1631662541)
                    composer.startReplaceableGroup(1988560766)
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ThunkAdapter(7, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // Starts from a fresh Modifier instead of the passed one
                    val result = Modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                // Variants 11 to 17 use the source-based steps with an OnClickAction index equal
                // to variant minus 6. For example, variant 13 builds OnClickAction(7, onClick).
                11 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(5, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                12 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(6, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                13 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(7, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // Variant 14 follows the minus-6 rule, so its wrapper gets index 8.
                14 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(8, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                15 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(9, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                16 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(10, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // Variant 17 is also the target of the delegating branch 18, so both variants end
                // up wrapping onClick with index 11.
                17 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(11, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // This branch opens a single group around the call and builds no click modifier
                // itself. The nested ComposedClickFactory(17, onClick) takes the variant 17 branch
                // whenever it is invoked, so its interaction source is remembered in whatever
                // composition invokes it.
                18 -> {
                    composer.startReplaceableGroup(-38015846)
                    // The same onClick is forwarded unchanged, so the click behaviour matches
                    // variant 17 apart from this extra layer.
                    val result = ModifierHelpers.composed(modifier, ComposedClickFactory(17, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // Variants 19 to 21 use the source-based steps with an index equal to variant
                // minus 7, since 18 took no index. Variant 19 gives 12 and variant 21 gives 14.
                19 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(12, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                20 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(13, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                21 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(14, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                // Action-based like variants 6 to 9 and chained onto the incoming modifier, but
                // the cached wrapper is an ActionRunner built with 3.
                22 -> {
                    composer.startReplaceableGroup(-2060606014)
                    composer.startReplaceableGroup(383139607)
                    val changed = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionRunner(3, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val action = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(onClick = action)
                    composer.endReplaceableGroup()
                    result
                }
                // From here the index is variant minus 8, because 22 took none either. Variant 23
                // gives 15 and variant 28 gives 20.
                23 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(15, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                24 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(16, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                25 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(17, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                26 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(18, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                27 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(19, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                28 -> {
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(20, onClick))
                    composer.endReplaceableGroup()
                    result
                }
                else -> {
                    // Any variant not listed, including negative values and values above 28, takes
                    // the source-based steps with the fixed index 21, so no variant value fails at
                    // dispatch.
                    composer.startReplaceableGroup(-1541683833)
                    composer.startReplaceableGroup(-1124528772)
                    val remembered = composer.rememberedValue()
                    val source = (if (remembered === Composer.Empty) AppUtils.rememberHolder(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceableGroup()
                    // Index 21 continues the sequence after variant 28's 20, so every source-based
                    // path gets a distinct index.
                    val result = modifier.clickable(interactionSource = source, indication = null, onClick = OnClickAction(21, onClick))
                    composer.endReplaceableGroup()
                    result
                }
            }
            // Every branch closes its groups and ends in a Modifier. The value returned is the
            // newly built clickable chain or, for variant 18, the result of
            // ModifierHelpers.composed.
            return localsHolder
        }
}
