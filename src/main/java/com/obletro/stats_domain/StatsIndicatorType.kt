/*
 * The kinds of figure a stats card's indicator can show.
 */
package com.obletro.stats_domain

enum class StatsIndicatorType {
    CIRCULAR,
    NUMERIC,
    PERCENTAGE,
    TEXT,
}
