/*
 * Maps an activity slug to the label shown for it by comparing the string against each exercise's
 * activity value in turn. The first equal value wins. Any slug not listed, including an empty one,
 * falls through to "Grammar Tests".
 */
package app.ui.credits

import com.obletro.core_domain.entity.ActivityExercises

object ActivityLabels {
    fun labelFor(activitySlug: String): String =
        when (activitySlug) {
            // If two exercises share the same activity string, only the earlier branch can ever
            // match.
            ActivityExercises.AlmeNia.OpenCloze.activity -> "Open Cloze"
            ActivityExercises.AlmeNia.WordFormation.activity -> "Word Formation"
            ActivityExercises.AlmeNia.MultipleChoice.activity -> "Multiple Choice"
            ActivityExercises.AlmeNia.KeywordTransformation.activity -> "Keyword Transformation"

            // This gives the same label as the AlmeNia multiple choice, so the label alone does
            // not identify the section.
            ActivityExercises.Listening.MultipleChoice.activity -> "Multiple Choice"
            ActivityExercises.Listening.DifferentSituations.activity -> "Different Situations"
            ActivityExercises.Listening.GappedText.activity -> "Gapped Text"
            ActivityExercises.Listening.Extracts.activity -> "Extracts"
            ActivityExercises.Listening.Pictures.activity -> "Pictures"
            // Matching is shown as "Speakers Matching", which sets it apart from MultipleMatching
            // below.
            ActivityExercises.Listening.Matching.activity -> "Speakers Matching"
            ActivityExercises.Listening.MultipleMatching.activity -> "Multiple Matching"

            ActivityExercises.Reading.Signs.activity -> "Signs"
            // MultipleQuestions and LongText both display "Long Text".
            ActivityExercises.Reading.MultipleQuestions.activity -> "Long Text"
            ActivityExercises.Reading.LongText.activity -> "Long Text"
            ActivityExercises.Reading.MissingParagraphs.activity -> "Missing Paragraphs"
            ActivityExercises.Reading.MissingSentences.activity -> "Missing Sentences"
            ActivityExercises.Reading.PeopleMatching.activity -> "People Matching"
            ActivityExercises.Reading.MultipleMatching.activity -> "Multiple Matching"
            ActivityExercises.Reading.CrossMatching.activity -> "Cross Matching"

            // Speaking exercises follow, using the same slug-to-label pattern.
            ActivityExercises.Speaking.GeneralQuestions.activity -> "General Questions"
            ActivityExercises.Speaking.PhotographDescription.activity -> "Photograph Description"
            ActivityExercises.Speaking.PairedDiscussion.activity -> "Paired Discussion"
            ActivityExercises.Speaking.FinalDiscussion.activity -> "Final Discussion"
            ActivityExercises.Speaking.Images.activity -> "Images"
            ActivityExercises.Speaking.ImagesDiscussion.activity -> "Images Discussion"
            ActivityExercises.Speaking.BubblesDiscussion.activity -> "Bubbles Discussion"
            ActivityExercises.Speaking.LongTurn.activity -> "Long Turn"

            else -> "Grammar Tests"
        }
}
