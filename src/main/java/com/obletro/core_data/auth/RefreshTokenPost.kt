/*
 * Wraps one token string; @Keep stops code shrinkers from removing or renaming the class.
 */
package com.obletro.core_data.auth

import androidx.annotation.Keep

@Keep
data class RefreshTokenPost(
    val token: String
)
