/*
 * Renders one card per speaking activity inside a FlowRow and picks the card style by kind. The
 * invoke body takes the FlowRow scope, the composer and a changed-flags number. It skips the whole
 * group when the flags allow, and otherwise walks parts in order. Each card gets a click handler
 * kept in the composer's remembered slot, which passes the item to onPartClick and is rebuilt only
 * when onPartClick or the item instance changes. The private helpers call composable lambdas and
 * style getters directly with the composer, so they can run only inside this invoke while that
 * composer is active.
 */
@file:Suppress("UNCHECKED_CAST")

package app.exercises.listening

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.Modifier
import app.speaking.icons.SpeakingIcons
import app.settings.ColorPalette
import app.ui.components2.ActionCard
import app.ui.components2.ExamCard
import app.ui.icons.ComposeModules1
import app.compose.util2.getBodyTextStyle
import app.compose.util2.getTitleTextStyle
import speaking.SpeakingActivityEntity

class ExamPartsContent(
    val parts: List<SpeakingActivityEntity>,
    val examName: String,
    val onPartClick: Function1<Any?, Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts the three arguments to their expected types, so a call with any other scope, composer
     * or flag type throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 0 builds ActionCard tiles; every other kind value builds ExamCard tiles.
        return when (kind) {
            0 -> {
                p1 as FlowRowScope
                val composer = p2 as Composer
                val i = p3 as Number
                // With flags 16, 16 and 0x11 gives 16, so a skipping composer jumps to the group
                // end and emits nothing; with flags 17 the result is 17 and the cards are emitted
                // again.
                if ((i.toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in parts) {
                        // Each tile takes 48% of the row width, so two fit side by side with 4% of
                        // the width left over.
                        val modifier = Modifier.fillMaxWidth(0.48f)
                        val title = item.name
                        val titleStyle = style(composer) { getBodyTextStyle() }
                        // For part 2 the note reads "Part 2".
                        val note = "Part " + item.part
                        val descStyle = style(composer) { getTitleTextStyle() }
                        val icon = ComposeModules1.chatBubbleOutlineIcon()
                        val badgeColor = ColorPalette.colorFor(examName)
                        // A quantity of 5 yields "5 Exams".
                        val description = "${item.quantity} Exams"
                        val percentage = item.percentage
                        // Remembers the click handler until the callback or the item changes.
                        composer.startReplaceGroup(434971038)
                        // The infix or evaluates both sides, so both changed checks run on every
                        // pass even when the first already reports a change.
                        val invalid = composer.changed(onPartClick) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        // Composer.Empty marks a slot with nothing stored yet, as on first
                        // composition, so a fresh lambda is created in that case too.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = { onPartClick.invoke(item); Unit }
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        compose(composer, 0) { ActionCard(
                            modifier, title, titleStyle, note, descStyle, icon, SolidColor(badgeColor), description, null,
                            percentage, onClick as () -> Unit, true,
                        ) }
                    }
                }
                Unit
            }
            else -> {
                p1 as FlowRowScope
                val composer = p2 as Composer
                val i = p3 as Number
                if ((i.toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in parts) {
                        val title = item.name
                        // For part 3 the badge reads "Speaking - Part 3".
                        val note = "Speaking - Part " + item.part
                        val icon = SpeakingIcons.speakingIcon()
                        val badgeColor = ColorPalette.colorFor(examName)
                        val quantity = item.quantity
                        val percentage = item.percentage
                        // Remembers the click handler until the callback or the item changes.
                        composer.startReplaceGroup(434986551)
                        val invalid = composer.changed(onPartClick) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = { onPartClick.invoke(item); Unit }
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // Unlike the ActionCard path, the quantity is passed as a number, with
                        // "Exams" given as a separate count label.
                        compose(composer, 0) { ExamCard(
                            title = title, badgeText = note, icon = icon, cardBrush = SolidColor(badgeColor), count = quantity, countText = "Exams", secondaryText = "",
                            progress = percentage, onClick = onClick as () -> Unit,
                        ) }
                    }
                }
                Unit
            }
        }
    }

    /** Runs a source-style composable inside this lowered body with the given changed flags. */
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Reads a composable text style inside this lowered body. */
    private fun style(composer: Composer, read: @Composable () -> androidx.compose.ui.text.TextStyle) =
        (read as (Composer, Int) -> androidx.compose.ui.text.TextStyle).invoke(composer, 0)
}
