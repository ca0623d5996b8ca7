/*
 * Final class whose private constructor prevents any instance from being created.
 */
package com.obletro.listening_domain;

public final class ListeningDomainResources {
    private ListeningDomainResources() {
    }
}
