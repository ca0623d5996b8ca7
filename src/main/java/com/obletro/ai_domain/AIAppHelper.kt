/*
 * Looks up course entries and their titles by id, and splits gap-fill text into its non-empty
 * paragraphs around numbered markers.
 */
package com.obletro.ai_domain

import java.util.regex.Pattern

object AIAppHelper {

    fun getTitle(id: String): String {
        return getAiAppCourse(id).title
    }

    /**
     * An id that matches no entry falls back to B1PET and does not fail.
     */
    fun getAiAppCourse(id: String): AiAppCourses {
        return AiAppCourses.entries.find {
            it.id == id
        } ?: AiAppCourses.B1PET
    }

    fun getMissingParagraphs(text: String): List<String> {
        // Split the text on numbered gap markers such as "(1)"
        val pattern = Pattern.compile("\\(\\d+\\)")
        var lastIndex = 0
        val matcher = pattern.matcher(text)
        val result = if (matcher.find()) {
            buildList {
                do {
                    add(text.substring(lastIndex, matcher.start()))
                    lastIndex = matcher.end()
                } while (matcher.find())
                // Keeps the tail after the last marker, so "A (1) B" yields "A " and " B".
                add(text.substring(lastIndex, text.length))
            }
        } else {
            listOf(text.toString())
        }

        return result.map {
            // Trimming and then removing ten-dot runs turns filler-only pieces into empty strings,
            // which the filter drops.
            it.trim().replace("..........", "")
        }.filter {
            it.isNotEmpty()
        }
    }

}
