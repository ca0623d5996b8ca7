/*
 * Empty holder class; its private constructor blocks any instance.
 */
package com.obletro.use_of_english_data;

public final class AlmeNiaDataResources {
    private AlmeNiaDataResources() {
    }
}
