/*
 * Maps each exercise kind, grouped by skill, to the slug string held in activity. The groups are
 * sealed, so a when over one skill must handle every kind in it. All the slugs shown are distinct,
 * even where two kinds in different skills share an object name. A new kind needs a slug unlike
 * the others if it is to stay that way.
 */
package com.obletro.core_domain.entity

/** The kinds of exercise of each skill; activity is the slug the API names the kind by. */
sealed class ActivityExercises(val activity: String) {
    sealed class AlmeNia(activity: String) : ActivityExercises(activity) {
        object KeywordTransformation : AlmeNia("keyword-transformation")
        object WordFormation : AlmeNia("word-formation")
        object OpenCloze : AlmeNia("open-cloze")
        object MultipleChoice : AlmeNia("multiple-choice")
    }

    sealed class Reading(activity: String) : ActivityExercises(activity) {
        object Signs : Reading("signs")
        object PeopleMatching : Reading("people-matching")
        object MultipleMatching : Reading("multiple-matching")
        object MultipleQuestions : Reading("multiple-questions")
        object MissingSentences : Reading("missing-sentences")
        object MissingParagraphs : Reading("missing-paragraphs")
        object LongText : Reading("long-text")
        object CrossMatching : Reading("cross-matching")
    }

    sealed class Listening(activity: String) : ActivityExercises(activity) {
        object Pictures : Listening("pictures")
        /**
         * The listening- prefix keeps this slug apart from Reading.MultipleMatching's
         * "multiple-matching"; the object names alone clash across skills.
         */
        object MultipleMatching : Listening("listening-multiple-matching")
        /**
         * Differs from AlmeNia.MultipleChoice's "multiple-choice" only by the listening- prefix,
         * so both objects of that name have distinct slugs.
         */
        object MultipleChoice : Listening("listening-multiple-choice")
        object Matching : Listening("matching")
        object GappedText : Listening("gapped-text")
        object Extracts : Listening("extracts")
        object DifferentSituations : Listening("different-situations")
    }

    sealed class Speaking(activity: String) : ActivityExercises(activity) {
        object GeneralQuestions : Speaking("general-questions")
        object PhotographDescription : Speaking("photograph-description")
        object Images : Speaking("images")
        object ImagesDiscussion : Speaking("images-discussion")
        object LongTurn : Speaking("long-turn")
        object PairedDiscussion : Speaking("paired-discussion")
        object BubblesDiscussion : Speaking("bubbles-discussion")
        object FinalDiscussion : Speaking("final-discussion")
    }
}
