/*
 * Models the four reading courses as a sealed set of data classes. Each one fixes its id, level,
 * name, description, slug and colour string, so only quantities varies between instances of the
 * same course. Being Serializable and kept by @Keep, a course can be stored inside
 * ReadingCourseActivityEntity and serialized with it.
 */
package com.obletro.reading_domain.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class ReadingCourseEntity(
    val id: Long,
    val level: String,
    val name: String,
    val description: String,
    val slug: String,
    val backgroundColor: String,
    open val quantities: Quantities?
) : Serializable {

    /**
     * Equality compares only the subclass and quantities, so CAE() equals another CAE() with null
     * counts but never equals an FCE().
     */
    @Keep
    data class CAE(override val quantities: Quantities? = null) : ReadingCourseEntity(
        2L,
        "C1",
        "CAE",
        "Advanced Certificate of English",
        "advanced-certificate-of-english",
        "#3685f6ff",
        quantities
    )

    @Keep
    data class CPE(override val quantities: Quantities? = null) : ReadingCourseEntity(
        3L,
        "C2",
        "CPE",
        "Certificate of Proficiency in English",
        "certificate-of-proficiency-in-english",
        "#8661efff",
        quantities
    )

    @Keep
    data class FCE(override val quantities: Quantities? = null) : ReadingCourseEntity(
        1L,
        "B2",
        "FCE",
        "First Certificate of English",
        "first-certificate-of-english",
        "#e54a80ff",
        quantities
    )

    @Keep
    data class PET(override val quantities: Quantities? = null) : ReadingCourseEntity(
        4L,
        "B1",
        "PET",
        "Preliminary English Test",
        "preliminary-english-test",
        "#f963f1ff",
        quantities
    )

    /**
     * userTaken defaults to null, unlike the three required counts.
     */
    @Keep
    data class Quantities(
        val total: Int,
        val multipleQuestionsCount: Int,
        val missingParagraphsCount: Int,
        val userTaken: Int? = null
    ) : Serializable
}
