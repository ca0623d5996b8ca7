/*
 * Holds a nullable fid in a and a nullable authToken in b.
 */
package com.google.firebase.crashlytics.internal.common

import compose.helpers.ComposeHelpers

/** Value object for Firebase Installation Id structure. */
data class x_2(@JvmField val a: String?, @JvmField val b: String?) {
    /**
     * Replaces the data-class default, which would print x_2(a=..., b=...).
     */
    override fun toString(): String {
        return ComposeHelpers.appendStringAndChar(
            StringBuilder().append("FirebaseInstallationId(fid=").append(a).append(", authToken="),
            b.toString(),
            ')'
        )
    }
}
