/*
 * Composes one of two pieces of content, chosen by kind. Kind 0 draws a TopicProgressCard for each
 * topic in state.topics, and each card's click handler is kept in a remember slot. Any other kind
 * shows the bubble info content, faded in and out according to state.displayBubbleInfo.
 */
package app.grammar.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.bubble.BubbleInfoContent
import app.settings.ColorPalette
import app.components.FadeAnimatedVisibility
import app.components.TopicProgressCard
import app.icons.AppIcons
import app.theme.ColorSchemeHolder
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises

/** Kind 0 renders the topic cards of a flow row, any other kind the bubble info item of a lazy list. */
class TopicsListContent(
    val state: GrammarLandingScreenState,
    val onTopicClick: (GrammarTopic) -> Unit,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, i: Int) {
        // Same skip test as the other items: i = 16 may skip, while 17 or 0 recomposes.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind != 0) {
            // The bubble content is wrapped in a tracked composableLambda with a fixed key, so its
            // identity stays stable across recompositions.
            FadeAnimatedVisibility(
                state.displayBubbleInfo,
                0,
                0,
                composableLambda(composer, 1696331097, true, BubbleInfoContent(7, onTopicClick)),
                composer,
                3072,
            )
            return
        }
        // When topics are not loaded, nothing is drawn.
        val topics = state.topics ?: return
        topics.forEachIndexed { _, topic ->
            val topicName = topic.name
            val icon = AppIcons.topicIcon()
            val iconTint = ColorSchemeHolder.tint(ColorPalette.grammar)
            val exercises = topic.numExercises
            val assessments = "${topic.numAssessments} Assessments"
            val takenExercises = state.userTakenExercises
            val progress = takenExercises?.let { calculateTopicProgress(topic, it) } ?: 0
            val isLocked = topic.isBlocked
            composer.startReplaceGroup(508877929)
            // Each card opens its own group with the same key, in list order. Because
            // changed(topic) is part of the check, a topic that moves to another position gets a
            // new handler.
            val invalid = composer.changedInstance(onTopicClick) or composer.changed(topic)
            var topicClickHandler = composer.rememberedValue()
            if (invalid || topicClickHandler === Composer.Empty) {
                val handler: () -> Unit = { onTopicClick(topic) }
                topicClickHandler = handler
                composer.updateRememberedValue(topicClickHandler)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            TopicProgressCard(
                modifier = null,
                topicName = topicName,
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
                onTopicClick = topicClickHandler as () -> Unit,
                composer = composer,
                i = 805330944,
            )
        }
    }

    /**
     * Same count as GrammarPagerContent's kind 0, so cards drawn in either place show the same
     * progress.
     */
    private fun calculateTopicProgress(
        topic: GrammarTopic,
        takenExercises: UserGrammarTakenExercises,
    ): Int = GrammarLandingUi.takenExercisesCount(topic, takenExercises)
}
