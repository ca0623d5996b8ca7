/*
 * Builds the cards of the stats screens from the server's stats responses. The three exam sections
 * (Use of English, Reading, Listening) go through byLevel, and each level that has data becomes a
 * card whose indicator is the total and whose bars are the section's parts. Grammar, quizzes,
 * English cards and fluency texts each become one card with a bar per entry and no indicator.
 */
package com.obletro.stats_data

import com.obletro.core_data.CoreAppData
import com.obletro.stats_domain.StatBarEntity
import com.obletro.stats_domain.StatsEntity
import com.obletro.stats_domain.StatsIndicatorEntity
import com.obletro.stats_domain.StatsIndicatorType
import javax.inject.Inject

/**
 * Turns the server's stats into cards: one per exam level (the app's own level first), or one per
 * topic, with a bar per part showing the average score (out of 10, shown as a percentage).
 */
class StatsMapper @Inject constructor(
    private val coreAppData: CoreAppData
) {
    /**
     * Pairs each level code with its card title. Its order matches the pet, fce, cae, cpe
     * arguments that byLevel zips it with, so the two must change together.
     */
    private val levels = listOf("B1" to "B1 Preliminary", "B2" to "B2 First", "C1" to "C1 Advanced", "C2" to "C2 Proficiency")

    /** Orders per-level values with the app's level first and drops levels without data. */
    private fun <T> byLevel(pet: T?, fce: T?, cae: T?, cpe: T?): List<Pair<String, T>> =
        levels.zip(listOf(pet, fce, cae, cpe))
            .mapNotNull { (level, value) -> value?.let { level.second to it } }
            .sortedByDescending { it.first.startsWith(coreAppData.appLevel) }

    /**
     * value is the score, with null as 0. The percentage is divided by 10f, a float division, so
     * 73 gives 7.3 rather than 7, and null gives 0.
     */
    private fun bar(title: String, score: Float?, percentage: Int?) = StatBarEntity(
        title = title,
        value = score ?: 0f,
        // The bar and the value are on the same 0..10 scale (the bar fills barValue / 10).
        barValue = (percentage ?: 0) / 10f,
        isPercentage = true,
        color = coreAppData.appColor,
    )

    /**
     * The indicator is null when total is null, which the grammar, quiz, card and text mappers
     * pass.
     */
    private fun card(title: String, subtitle: String, total: Int?, bars: List<StatBarEntity>) = StatsEntity(
        title = title,
        subtitle = subtitle,
        indicator = total?.let { StatsIndicatorEntity(StatsIndicatorType.PERCENTAGE, it.toFloat(), coreAppData.appColor) },
        statsBars = bars,
    )

    /**
     * With appLevel "C1" and data for every level, the cards come out as C1 Advanced, B1
     * Preliminary, B2 First, C2 Proficiency; the sort is stable, so the other levels keep their
     * order.
     */
    fun fromAlmeNia(response: AlmeNiaStatsResponse): List<StatsEntity> =
        byLevel(response.pet, response.fce, response.cae, response.cpe).map { (title, stats) ->
            val p = stats.percentages
            // A level whose scores or percentages object is null still gets a card, with every bar
            // at 0.
            val s = stats.scores
            card(title, "Use of English", p?.total, listOf(
                bar("Open Cloze", s?.openCloze, p?.openCloze),
                bar("Multiple Choice", s?.multipleChoice, p?.multipleChoice),
                bar("Word Formation", s?.wordFormation, p?.wordFormation),
                bar("Keyword Transformation", s?.keywordTransformation, p?.keywordTransformation),
            ))
        }

    fun fromReading(response: ReadingStatsResponse): List<StatsEntity> =
        byLevel(response.pet, response.fce, response.cae, response.cpe).map { (title, stats) ->
            val p = stats.percentages
            val s = stats.scores
            card(title, "Reading", p?.total, listOf(
                bar("Multiple Questions", s?.multipleQuestions, p?.multipleQuestions),
                bar("Missing Paragraphs", s?.missingParagraphs, p?.missingParagraphs),
                bar("Signs", s?.signs, p?.signs),
                bar("Matching", s?.matching, p?.matching),
                bar("Missing Sentences", s?.missingSentences, p?.missingSentences),
                bar("Multiple Matching", s?.multipleMatching, p?.multipleMatching),
                bar("Cross Matching", s?.crossMatching, p?.crossMatching),
            ))
        }

    fun fromListening(response: ListeningStatsResponse): List<StatsEntity> =
        byLevel(response.pet, response.fce, response.cae, response.cpe).map { (title, stats) ->
            val p = stats.percentages
            val s = stats.scores
            card(title, "Listening", p?.total, listOf(
                bar("Extracts", s?.extracts, p?.extracts),
                bar("Multiple Choice", s?.multipleChoice, p?.multipleChoice),
                bar("Gapped Text", s?.gappedText, p?.gappedText),
                bar("Pictures", s?.pictures, p?.pictures),
                bar("Matching", s?.matching, p?.matching),
            ))
        }

    /**
     * Each entry becomes a bar, and a null title becomes an empty one. An empty response gives one
     * card with no bars, not an empty list.
     */
    fun fromGrammar(response: List<GrammarStats>): List<StatsEntity> =
        listOf(card("Grammar", "Topics", null, response.map { bar(it.title.orEmpty(), it.score, it.percentage) }))

    fun fromQuizzes(response: List<QuizzesStats>): List<StatsEntity> =
        listOf(card("Quizzes", "Levels", null, response.map { bar(it.title.orEmpty(), it.score, it.percentage) }))

    /**
     * The category "phrasal-verbs" gives the title "Phrasal Verbs": the category is split on
     * hyphens and each word's first letter is upper-cased. Each bar's color is replaced by the
     * entry's own color when it has one.
     */
    internal fun fromEnglishCards(category: String, response: List<EnglishCardsStats>): List<StatsEntity> =
        listOf(card(category.split('-').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }, "Topics", null,
            response.map { bar(it.topic.orEmpty(), it.score, it.percentage).copy(color = it.color ?: coreAppData.appColor) }))

    internal fun fromFluencyTexts(response: List<FluencyTextStats>): List<StatsEntity> =
        listOf(card("Fluency Texts", "Topics", null,
            response.map { bar(it.topic.orEmpty(), it.score, it.percentage).copy(color = it.color ?: coreAppData.appColor) }))
}
