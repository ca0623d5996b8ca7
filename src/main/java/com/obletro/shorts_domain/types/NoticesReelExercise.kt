/*
 * Holds one notices reel: a notice, a question about it and the choices, plus the shared reel
 * fields.
 */
package com.obletro.shorts_domain.types

import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExerciseType

data class NoticesReelExercise(
    override val id: Long,
    override val hash: String,
    override val theme: String,
    override val level: String,
    override val rating: Float,
    val notice: String,
    val question: String,
    val choices: List<String>,
    override val solution: String,
    override val explanation: String,
    override val selectedChoice: String = "",
) : ReelExerciseEntity() {
    /**
     * The slug notices has no hyphen, so uiId is the single letter N.
     */
    override val type: ReelsExerciseType get() = ReelsExerciseType.Notices
    override fun withChoice(choice: String) = copy(selectedChoice = choice)
}
