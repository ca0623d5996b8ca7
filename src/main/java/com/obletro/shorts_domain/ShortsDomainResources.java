/*
 * Empty holder class; its private constructor blocks any instance.
 */
package com.obletro.shorts_domain;

public final class ShortsDomainResources {
    private ShortsDomainResources() {
    }
}
