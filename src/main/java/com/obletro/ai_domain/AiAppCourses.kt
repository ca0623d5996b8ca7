package com.obletro.ai_domain

import com.obletro.core_domain.entity.ActivityExercises

/** The exam courses the AI app writes exercises for, with the kinds of exercise each offers. */
enum class AiAppCourses(val id: String, val title: String, val activities: List<ActivityExercises>) {
    B1PET(
        "B1", "B1 Preliminary",
        listOf(ActivityExercises.Reading.Signs, ActivityExercises.Reading.PeopleMatching, ActivityExercises.AlmeNia.MultipleChoice, ActivityExercises.AlmeNia.OpenCloze),
    ),
    B2FCE(
        "B2", "B2 First",
        listOf(ActivityExercises.AlmeNia.MultipleChoice, ActivityExercises.AlmeNia.OpenCloze, ActivityExercises.AlmeNia.WordFormation, ActivityExercises.AlmeNia.KeywordTransformation, ActivityExercises.Reading.MultipleMatching),
    ),
    C1CAE(
        "C1", "C1 Advanced",
        listOf(ActivityExercises.AlmeNia.MultipleChoice, ActivityExercises.AlmeNia.OpenCloze, ActivityExercises.AlmeNia.WordFormation, ActivityExercises.AlmeNia.KeywordTransformation, ActivityExercises.Reading.MultipleMatching),
    ),
    C2CPE(
        "C2", "C2 Proficiency",
        listOf(ActivityExercises.AlmeNia.MultipleChoice, ActivityExercises.AlmeNia.OpenCloze, ActivityExercises.AlmeNia.WordFormation, ActivityExercises.AlmeNia.KeywordTransformation),
    );

    companion object {
        /** The course's kinds of exercise as one group, each with the course it belongs to. */
        fun toSingleGroup(course: AiAppCourses): List<Pair<AiAppCourses, ActivityExercises>> =
            course.activities.map { course to it }
    }
}
