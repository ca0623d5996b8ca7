/*
 * Empty holder class; its private constructor blocks any instance.
 */
package com.obletro.stats_domain;

public final class StatsDomainResources {
    private StatsDomainResources() {
    }
}
