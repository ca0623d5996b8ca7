/*
 * Gson maps each of the "PET", "FCE", "CAE" and "CPE" JSON keys to one QuantitiesInfoRemote block.
 */
package com.obletro.use_of_english_data.quantities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlmeNiaQuantitiesRemote(
    @SerializedName("PET") val pet: QuantitiesInfoRemote,
    @SerializedName("FCE") val first: QuantitiesInfoRemote,
    @SerializedName("CAE") val advanced: QuantitiesInfoRemote,
    @SerializedName("CPE") val proficiency: QuantitiesInfoRemote,
)
