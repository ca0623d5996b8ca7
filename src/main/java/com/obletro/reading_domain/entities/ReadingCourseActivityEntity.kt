/*
 * Describes one reading activity of a course: its id, name, owning course, slug, a Type taken from
 * a fixed set of singletons, and optional counts. All the classes are Serializable, and @Keep
 * stops code shrinkers from removing or renaming them.
 */
package com.obletro.reading_domain.entities

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ReadingCourseActivityEntity(
    val id: Long,
    val name: String,
    val course: ReadingCourseEntity,
    val slug: String,
    val type: Type,
    val quantities: Quantities?
) : Serializable {

    /**
     * A type's display name and slug can differ, as with MultipleQuestions, which is named Long
     * Text.
     */
    @Keep
    sealed class Type(val name: String, val slug: String) : Serializable {

        @Keep
        object MultipleQuestions : Type("Long Text", "multiple-questions") {
            /**
             * Returning the singleton stops deserialization from creating a second instance, so
             * identity checks and when branches on Type still match.
             */
            private fun readResolve(): Any = MultipleQuestions
        }

        @Keep
        object MultipleMatching : Type("Multiple Matching", "multiple-matching") {
            private fun readResolve(): Any = MultipleMatching
        }

        @Keep
        object Matching : Type("Matching", "matching") {
            private fun readResolve(): Any = Matching
        }

        @Keep
        object Signs : Type("Signs", "signs") {
            private fun readResolve(): Any = Signs
        }

        @Keep
        object CrossMatching : Type("Cross Matching", "cross-matching") {
            private fun readResolve(): Any = CrossMatching
        }

        @Keep
        object MissingSentences : Type("Missing Sentences", "missing-sentences") {
            private fun readResolve(): Any = MissingSentences
        }

        @Keep
        object MissingParagraphs : Type("Missing Paragraphs", "missing-paragraphs") {
            private fun readResolve(): Any = MissingParagraphs
        }

    }

    /**
     * takenCount may be null, while totalCount may not.
     */
    @Keep
    data class Quantities(
        val totalCount: Int,
        val takenCount: Int?
    ) : Serializable

    companion object

}
