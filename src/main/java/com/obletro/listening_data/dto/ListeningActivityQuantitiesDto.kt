/*
 * Holds listening totals and matching percentages for six activity types (extracts, multiple
 * choice, gapped text, matching, multiple matching, pictures). Gson fills them by reflection from
 * the snake_case JSON keys named in each @SerializedName.
 */
package com.obletro.listening_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListeningActivityQuantitiesDto(
    @SerializedName("extracts")
    val extractsTotal: Int? = null,
    @SerializedName("multiple_choice")
    val multipleChoiceTotal: Int? = null,
    @SerializedName("gapped_text")
    val gappedTextTotal: Int? = null,
    @SerializedName("matching")
    val matchingTotal: Int? = null,
    @SerializedName("multiple_matching")
    val multipleMatchingTotal: Int? = null,
    @SerializedName("pictures")
    val picturesTotal: Int? = null,
    @SerializedName("extracts_percentage")
    val extractsPercentage: Int? = null,
    @SerializedName("multiple_choice_percentage")
    val multipleChoicePercentage: Int? = null,
    @SerializedName("gapped_text_percentage")
    val gappedTextPercentage: Int? = null,
    @SerializedName("matching_percentage")
    val matchingPercentage: Int? = null,
    @SerializedName("multiple_matching_percentage")
    val multipleMatchingPercentage: Int? = null,
    @SerializedName("pictures_percentage")
    val picturesPercentage: Int? = null
)
