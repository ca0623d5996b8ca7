/*
 * Final class whose private constructor prevents any instance from being created.
 */
package com.obletro.listening_data;

public final class ListeningDataResources {
    private ListeningDataResources() {
    }
}
