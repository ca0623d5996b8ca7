/*
 * Carries a first name, last name and username, all non-null, which Gson writes under first_name,
 * last_name and username.
 */
package com.obletro.core_data.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateUserInfoPost(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("username")
    val username: String
)
