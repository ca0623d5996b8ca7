/*
 * Composes pager or list content in one of three modes chosen by kind. The fields items, state and
 * onClick are untyped and are cast differently in each mode. Kind 0 draws the grammar topic at
 * index i of a list as a TopicProgressCard. Kind 1 treats i as an overview page number, and any
 * other kind draws the TopicCardModel at index i. Every click handler is kept in a remember slot
 * inside a replace group, and it is rebuilt only when the inputs it captures change.
 */
package app.grammar.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.ColorPalette
import app.components.TopicProgressCard
import app.overview.OverviewStartPage
import app.overview.OverviewTrackPage
import app.pager.PagerPageAction
import app.theme.ColorSchemeHolder
import app.topics.TopicCardContent
import app.topics.TopicCardModel
import app.topics.selection.TopicSelectLambda
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.topics.TopicCard
import com.obletro.grammar_domain.model.GrammarTopic

/**
 * Kind 0 renders a grammar topic of a lazy list, kind 1 the overview pager pages,
 * any other kind a topic card page of a pager.
 */
class GrammarPagerContent(
    val items: Any,
    val state: Any,
    val onClick: Any,
    val kind: Int,
) : Function4<Any, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any,
        i: Int,
        composer: Composer,
        i2: Int,
    ) {
        // A mismatched cast, such as a kind 0 item that is not a GrammarTopic, throws
        // ClassCastException.
        when (kind) {
            0 -> {
                var dirty = i2
                // When the caller leaves the bits for i (0x30) unset, the composer decides them:
                // 32 means the index changed and 16 means it did not.
                if ((i2 and 0x30) == 0) {
                    dirty = i2 or (if (composer.changed(i)) 32 else 16)
                }
                // Example: i2 = 0x80 with an unchanged index gives dirty = 0x90, which masks to
                // 144 and skips when the composer can. With i2 = 0, dirty is at most 32, so the
                // item always recomposes.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                val topic = (items as List<*>)[i] as GrammarTopic
                val name = topic.name
                val icon = Icons.Outlined.LibraryBooks
                val iconTint = ColorSchemeHolder.tint(ColorPalette.grammar)
                val exercises = topic.numExercises
                // For example, 3 assessments give the text "3 Assessments".
                val assessments = "" + topic.numAssessments + " Assessments"
                val takenExercises = (state as GrammarLandingScreenState).userTakenExercises
                // Progress is 0 when the user's taken exercises are not loaded yet.
                val progress = if (takenExercises != null) {
                    GrammarLandingUi.takenExercisesCount(topic, takenExercises)
                } else {
                    0
                }
                val isLocked = topic.isBlocked
                composer.startReplaceGroup(-987574823)
                val onTopicSelected = onClick as (GrammarTopic) -> Unit
                // The handler captures the topic, so a different topic at the same position
                // rebuilds it, as a new callback instance does.
                val invalid = composer.changedInstance(onTopicSelected) or composer.changed(topic)
                var onTopicClick = composer.rememberedValue()
                if (invalid || onTopicClick === Composer.Empty) {
                    val handler: () -> Unit = { onTopicSelected(topic) }
                    onTopicClick = handler
                    composer.updateRememberedValue(onTopicClick)
                }
                composer.endReplaceGroup()

                TopicProgressCard(
                    modifier = null,
                    topicName = name,
                    category = null,
                    categoryLabel = "Grammar (All Levels)",
                    iconVector = null,
                    icon = icon,
                    iconTint = iconTint,
                    exercises = exercises,
                    exerciseLabel = "Exercises",
                    assessments = assessments,
                    progress = progress,
                    isLocked = isLocked,
                    onTopicClick = onTopicClick as () -> Unit,
                    composer = composer,
                    i = 805330944,
                )
            }

            1 -> {
                val callTrack = onClick as Function1<Int, Unit>
                // Page 0 is the start page, page 1 is the track page, and any other page only
                // opens and closes an empty group, so nothing is drawn.
                if (i != 0) {
                    if (i != 1) {
                        composer.startReplaceGroup(-928004601)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-722673512)
                        OverviewTrackPage(callTrack, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-722684595)
                    composer.startReplaceGroup(-722684223)
                    // The start-page action captures items, state and callTrack, so any change to
                    // one of them creates a new PagerPageAction.
                    val invalid = composer.changed(items) or
                        composer.changedInstance(state) or
                        composer.changedInstance(callTrack)
                    var onClickInner = composer.rememberedValue()
                    if (invalid || onClickInner === Composer.Empty) {
                        onClickInner = PagerPageAction(8, items, callTrack, state)
                        composer.updateRememberedValue(onClickInner)
                    }
                    composer.endReplaceGroup()
                    OverviewStartPage(onClickInner as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            else -> {
                // This mode needs an ArrayList, and state must be a String for the colour
                // conversion below.
                val list = items as ArrayList<*>
                val topicCard = list[i] as TopicCardModel
                composer.startReplaceGroup(-1957067051)
                // Bits 0x70 of i2 decide the index check: 32 forces a rebuild, 16 means unchanged,
                // and 0 asks the composer. For example, (0 xor 0x30) = 48 > 32 calls changed(i),
                // while (0x20 xor 0x30) = 16 falls through to the == 32 test.
                val invalid = composer.changed(list) or
                    ((((i2 and 0x70) xor 0x30) > 32 && composer.changed(i)) || (i2 and 0x30) == 32)
                var onTopicClick = composer.rememberedValue()
                if (invalid || onTopicClick === Composer.Empty) {
                    onTopicClick = TopicSelectLambda(list, i, 4)
                    composer.updateRememberedValue(onTopicClick)
                }
                composer.endReplaceGroup()
                // In this mode onClick is used as the optional icon passed to TopicCardContent,
                // and the click handler comes from TopicSelectLambda.
                val toColor = (state as String).toColor()
                composer.startReplaceGroup(-1957062954)
                composer.endReplaceGroup()
                TopicCardContent(
                    topicCard,
                    onTopicClick as (String) -> Unit,
                    toColor,
                    onClick as ImageVector?,
                    composer,
                    TopicCard.`$stable`,
                )
            }
        }
    }
}
