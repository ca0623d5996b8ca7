/*
 * Tests ExerciseCompletionCheck by wrapping one exercise entity in a screen state together with a
 * map of answers, then calling the check with a mode. The same entity is also passed to the check
 * directly. Each case shows which set of parts the check counts, and so how many answers it needs.
 */
package app.exercise.ui

import app.exercise.ui2.RenvaTorScreenState
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.core_domain.ratings.RatingState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An exercise is complete when every part its kind counts has an answer. */
class ExerciseCompletionCheckTest {
    /**
     * Every entity gets the same three-entry map ("1", "2", "3"), which the test's comment calls
     * its solutions. Passing only matching data or only keyword-transformation data lets one
     * helper build both kinds.
     */
    private fun entity(matching: AiAppExerciseEntity.MatchingData? = null, kt: AiAppExerciseEntity.KeywordTransformation? = null) =
        AiAppExerciseEntity(1, null, "t", "s", "", true, emptyMap(), emptyMap(), mapOf("1" to "a", "2" to "b", "3" to "c"),
            matchingData = matching, ktExercise = kt)

    /**
     * Only the third constructor flag and the answers vary between cases. The exercise is placed
     * in the state here and also given to the check separately.
     */
    private fun state(exercise: AiAppExerciseEntity, answers: Map<String, String>, kt: Boolean = false) =
        RenvaTorScreenState(false, false, kt, null, "b1", "uoe", "a", RatingState.Rating, null, null, exercise, null, answers, null)

    @Test
    fun matchingCountsItsOwnSolutionsAndKeywordTransformationItsSentences() {
        val matching = entity(AiAppExerciseEntity.MatchingData("d", emptyMap(), emptyMap(), mapOf("A" to "1", "B" to "2")))
        val two = mapOf("A" to "1", "B" to "2")
        // With mode 2 the matching data's two solutions (A and B) are counted, so the two answers
        // are enough.
        assertTrue(ExerciseCompletionCheck(state(matching, two), matching, 2).invoke())
        // Modes 0 and 1 count the entity's three solutions, so two answers are not enough.
        assertFalse(ExerciseCompletionCheck(state(matching, two), matching, 0).invoke())

        val kt = entity(kt = AiAppExerciseEntity.KeywordTransformation(mapOf("1" to "x")))
        // One keyword-transformation sentence and one answer complete the exercise only when the
        // state's flag is true.
        assertTrue(ExerciseCompletionCheck(state(kt, mapOf("1" to "x"), kt = true), kt, 2).invoke())
        // With the same entity and answer but the flag false, the check reports the exercise as
        // incomplete, so the state's flag, not only the entity's data, chooses what is counted.
        assertFalse(ExerciseCompletionCheck(state(kt, mapOf("1" to "x"), kt = false), kt, 2).invoke())
    }
}
