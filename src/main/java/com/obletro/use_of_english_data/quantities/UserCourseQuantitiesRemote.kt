/*
 * Gson reads per-exam course data from JSON keyed PET, FCE, CAE and CPE into four typed info
 * objects.
 */
package com.obletro.use_of_english_data.quantities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserCourseQuantitiesRemote (
    @SerializedName("PET")
    val pet: PETInfo,
    @SerializedName("FCE")
    val first: FCEInfo,
    @SerializedName("CAE")
    val advanced: CAEInfo,
    @SerializedName("CPE")
    val proficiency: CPEInfo,
)
