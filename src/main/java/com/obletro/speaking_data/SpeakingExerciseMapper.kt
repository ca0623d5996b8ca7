/*
 * Converts a speaking exercise DTO, in which every field may be null, into a
 * SpeakingExerciseEntity. Missing ids and counts become 0, flags become false, text becomes "" and
 * lists become empty, while imageUrl stays null for activity parts other than 2 and 3.
 */
package com.obletro.speaking_data

import speaking.SpeakingActivityEntity
import speaking.SpeakingExerciseEntity
import speaking.SpeakingPointEntity
import speaking.SpeakingQuestionEntity
import speaking.SpeakingTaskEntity
import javax.inject.Inject

class SpeakingExerciseMapper @Inject constructor() {
    fun toExercise(from: SpeakingExerciseDto, courseLevel: String) = SpeakingExerciseEntity(
        id = from.id ?: 0L,
        solved = from.solved == true,
        hasNotes = from.hasNotes == true,
        activity = SpeakingActivityEntity(
            id = from.activity?.id ?: 0L,
            courseId = from.activity?.courseId ?: 0,
            name = from.activity?.name ?: "",
            slug = from.activity?.slug ?: "",
            part = from.activity?.part ?: 0,
            0,
            0
        ),
        type = from.payload?.type ?: "",
        questions = from.payload?.let {
            // The single question and the counterpart question come first. Only when both are
            // null, or payload is null, does payload.questions apply. For example, question "A"
            // with no counterpart gives ["A"], and payload.questions is ignored.
            listOfNotNull(
                it.question,
                it.counterPartQuestion
            )
        }?.ifEmpty { null }.let { it ?: from.payload?.questions ?: emptyList() }.map(::SpeakingQuestionEntity),
        imageUrl = when (from.activity?.part) {
            // Level "B2", part 2, activity 7 and image 9 give a URL ending in b2/2/9.jpg. Activity
            // 5 would end in .jpeg.
            2, 3 -> "https://learning-site.example/img/speaking/${courseLevel.lowercase()}/${from.activity?.part}/${from.payload?.imageId}.${
                when (from.activity?.id) {
                    11L, 7L -> "jpg"
                    else -> "jpeg"
                }
            }"

            else -> null
        },
        headline = from.payload?.headline ?: "",
        tasks = (from.payload?.let {
            // Keeps task1 before task2 and drops whichever is null.
            listOfNotNull(it.task1, it.task2)
        } ?: emptyList()).map(::SpeakingTaskEntity),
        points = (from.payload?.points ?: emptyList()).map(::SpeakingPointEntity),
    )
}
