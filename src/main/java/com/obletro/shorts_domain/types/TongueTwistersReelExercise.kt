package com.obletro.shorts_domain.types

import kotlin.random.Random

import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExerciseType

data class TongueTwistersReelExercise(
    override val id: Long,
    override val hash: String,
    override val theme: String,
    override val level: String,
    override val rating: Float,
    val text: String,
    val audio: String,
    override val solution: String,
    override val explanation: String,
    override val selectedChoice: String = "",
) : ReelExerciseEntity() {
    override val type: ReelsExerciseType get() = ReelsExerciseType.TongueTwisters
    override fun withChoice(choice: String) = copy(selectedChoice = choice)

    /** The words of the text in a mixed order, the same each time for the same reel. */
    val jumbledSentence: List<String> by lazy { text.split(" ").filter { it.isNotBlank() }.shuffled(Random(id)) }
}
