package app.dictionary.ui

import activityactions.ActivityAction
import androidx.compose.foundation.layout.h0_2
import androidx.compose.runtime.Composer
import exercise.ui.compose.ExerciseUiKt
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * Row holding an icon and a text label, both tinted with the color from [colorProvider].
 */
class DictionaryEmptyContent(
    private val activity: androidx.activity.ComponentActivity,
    private val colorProvider: ThemeRepository,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags equal 2 and composer.y() holds, the row is not emitted again;
        // composer.e() runs instead.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = d0.d_2.b(androidx.compose.ui.Modifier, ActivityAction(activity, 11))
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val columnScopeInstance = androidx.compose.foundation.layout.Arrangement.Start
        val rememberBoxMeasurePolicy = h0_2.b(columnScopeInstance, alignment, composer, 48)
        val currentCompositeKeyHash = composer.z()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = d0.d_2.d(composer, modifier)
        val setCompositeKeyHash = C0.i_2.b
        // A null composer.E() ends here with a NullPointerException after Q.d_2.A(), before any
        // child is emitted.
        if (composer.applier == null) {
            Q.d_2.A()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setCompositeKeyHash)
        } else {
            composer.useNode()
        }
        Q.d_2.K(composer, rememberBoxMeasurePolicy, C0.i_2.f)
        Q.d_2.K(composer, currentCompositionLocalMap, C0.i_2.e)
        val setCompositeKeyHash2 = C0.i_2.g
        // The key hash is written only for a new node or when the stored value differs, so it is
        // not rewritten on every pass.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
            composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash2)
        }
        Q.d_2.K(composer, materializedModifier, C0.i_2.d)
        val style = j2.j.l()
        val colorProvider = this.colorProvider
        // Both icon and label read the color from colorProvider on each composition, so they
        // always share one tint.
        val onPrimary = colorProvider.color(composer)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = style, contentDescription = null, modifier = androidx.compose.ui.Modifier.size(20f.dp), tint = onPrimary) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val modifier2 = androidx.compose.ui.Modifier.padding(start = j2.g_2.q(2131165308, composer).dp)
        val string = j2.j.y(2131755710, composer)
        ExerciseUiKt.LabelText(
            modifier2,
            null,
            colorProvider.color(composer),
            string,
            0,
            composer,
            0,
            114
        )
        composer.endNode()
    }
}
