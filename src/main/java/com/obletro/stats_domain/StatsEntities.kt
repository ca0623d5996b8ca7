package com.obletro.stats_domain

/** One bar of a stats card: a part's average (value) and how full its bar is drawn (0..1). */
data class StatBarEntity(
    val title: String,
    val value: Float,
    val barValue: Float,
    val isPercentage: Boolean,
    val color: String,
)

/** The figure at the top right of a stats card. */
data class StatsIndicatorEntity(
    val type: StatsIndicatorType,
    val value: Float,
    val color: String,
)

/** A stats card: one level or topic, its overall figure and a bar per part. */
data class StatsEntity(
    val title: String,
    val subtitle: String,
    val indicator: StatsIndicatorEntity?,
    val statsBars: List<StatBarEntity>,
)

/** The user's AI exercises: generated, solved and rated. */
data class AIAppStatsEntity(
    val generatedExams: Int,
    val solvedExams: Int,
    val ratedExams: Int,
)
