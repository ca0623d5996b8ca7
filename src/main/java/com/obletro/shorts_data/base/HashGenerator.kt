package com.obletro.shorts_data.base

import java.security.MessageDigest
import javax.inject.Inject

class HashGenerator @Inject constructor() {
    /** The hex SHA-1 of the parts joined with ":"; the same parts always give the same hash. */
    fun generate(vararg parts: Any?): String =
        MessageDigest.getInstance("SHA-1").digest(parts.joinToString(":").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
