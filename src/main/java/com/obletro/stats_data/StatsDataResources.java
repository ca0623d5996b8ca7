/*
 * Empty holder class; its private constructor blocks any instance.
 */
package com.obletro.stats_data;

public final class StatsDataResources {
    private StatsDataResources() {
    }
}
