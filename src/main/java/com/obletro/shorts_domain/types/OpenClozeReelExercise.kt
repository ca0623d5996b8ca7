/*
 * Holds one open-cloze reel: a text and its solution, with no choices list.
 */
package com.obletro.shorts_domain.types

import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExerciseType

data class OpenClozeReelExercise(
    override val id: Long,
    override val hash: String,
    override val theme: String,
    override val level: String,
    override val rating: Float,
    val text: String,
    override val solution: String,
    override val explanation: String,
    override val selectedChoice: String = "",
) : ReelExerciseEntity() {
    /**
     * uiId is OC.
     */
    override val type: ReelsExerciseType get() = ReelsExerciseType.OpenCloze
    /**
     * The choice is stored as given. correct trims it and ignores case when it checks.
     */
    override fun withChoice(choice: String) = copy(selectedChoice = choice)
}
