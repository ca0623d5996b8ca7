/*
 * Holds a server response that maps each of 37 numbered topics to a list of Long ids, and turns it
 * into a map keyed by topic number. Gson fills one property per JSON key "1" through "37", matched
 * through each property's @SerializedName. toMap then rebuilds the numeric keys as Long values, so
 * a caller can look up a topic by number. Adding a topic means adding both a new annotated
 * property and its entry in toMap.
 */
package com.obletro.grammar_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Stops code shrinking from removing or renaming this class and its fields, because Gson finds and
 * sets them by reflection.
 */
@Keep
data class UserGrammarTakenExercisesResponse(

    @SerializedName("1")
    val topic1 : List<Long>,
    @SerializedName("2")
    val topic2: List<Long>,
    @SerializedName("3")
    val topic3 : List<Long>,
    @SerializedName("4")
    val topic4 : List<Long>,
    @SerializedName("5")
    val topic5: List<Long>,
    @SerializedName("6")
    val topic6: List<Long>,
    @SerializedName("7")
    val topic7 : List<Long>,
    @SerializedName("8")
    val topic8 : List<Long>,
    @SerializedName("9")
    val topic9 : List<Long>,
    @SerializedName("10")
    val topic10 : List<Long>,
    @SerializedName("11")
    val topic11 : List<Long>,
    @SerializedName("12")
    val topic12: List<Long>,
    @SerializedName("13")
    val topic13 : List<Long>,
    @SerializedName("14")
    val topic14: List<Long>,
    @SerializedName("15")
    val topic15: List<Long>,
    @SerializedName("16")
    val topic16: List<Long>,
    @SerializedName("17")
    val topic17 : List<Long>,
    @SerializedName("18")
    val topic18: List<Long>,
    @SerializedName("19")
    val topic19 : List<Long>,
    @SerializedName("20")
    val topic20: List<Long>,
    @SerializedName("21")
    val topic21: List<Long>,
    @SerializedName("22")
    val topic22: List<Long>,
    @SerializedName("23")
    val topic23: List<Long>,
    @SerializedName("24")
    val topic24 : List<Long>,
    @SerializedName("25")
    val topic25: List<Long>,
    @SerializedName("26")
    val topic26: List<Long>,
    @SerializedName("27")
    val topic27 : List<Long>,
    @SerializedName("28")
    val topic28 : List<Long>,
    @SerializedName("29")
    val topic29 : List<Long>,
    @SerializedName("30")
    val topic30: List<Long>,
    @SerializedName("31")
    val topic31 : List<Long>,
    @SerializedName("32")
    val topic32: List<Long>,
    @SerializedName("33")
    val topic33 : List<Long>,
    @SerializedName("34")
    val topic34: List<Long>,
    @SerializedName("35")
    val topic35 : List<Long>,
    @SerializedName("36")
    val topic36: List<Long>,
    @SerializedName("37")
    val topic37 : List<Long>,

    ) {
    // Pairs each property with the Long form of its JSON key, so JSON {"3": [10, 12]} gives
    // toMap()[3L] == [10, 12]. The 37 keys are distinct, so no entry overwrites another. mapOf
    // keeps insertion order, so iteration runs from 1 to 37.
    fun toMap(): Map<Long, List<Long>> = mapOf(
        1L to topic1,
        2L to topic2,
        3L to topic3,
        4L to topic4,
        5L to topic5, 6L to topic6, 7L to topic7, 8L to topic8, 9L to topic9,
        10L to topic10, 11L to topic11, 12L to topic12, 13L to topic13, 14L to topic14,
        15L to topic15, 16L to topic16, 17L to topic17, 18L to topic18, 19L to topic19,
        20L to topic20, 21L to topic21, 22L to topic22, 23L to topic23, 24L to topic24,
        25L to topic25, 26L to topic26, 27L to topic27, 28L to topic28, 29L to topic29,
        30L to topic30, 31L to topic31, 32L to topic32, 33L to topic33, 34L to topic34,
        35L to topic35, 36L to topic36, 37L to topic37
    )
}
