/*
 * Turns a topic's assessments reply into the domain entity. The topic goes through
 * FluencyTextTopicsMapper, so it gets the same zero and empty defaults as in the other mappers.
 */
package com.obletro.fluency_texts_data.mapper

import com.obletro.fluency_texts_data.dto.FluencyTextAssessmentsDto
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import javax.inject.Inject

class FluencyTexAssessmentsMapper @Inject constructor() {
    /**
     * Built here rather than injected. Its nullable-topic overload turns a missing topic into an
     * entity with id 0 and empty strings.
     */
    private val topicsMapper = FluencyTextTopicsMapper()

    /** No assessments at all gives null; assessments without a question are dropped. */
    fun from(dto: FluencyTextAssessmentsDto): FluencyTextAssessmentsEntity? =
        dto.assessments?.let { assessments ->
            FluencyTextAssessmentsEntity(
                topic = topicsMapper.from(dto.topic),
                assessments = assessments.filter { it.question != null }.map {
                    // Example: [{id 5, question "Q"}, {id 6, question null}] gives one entity with
                    // id 5. A null id becomes 0, and null choices or solution become "".
                    FluencyTextAssessmentsEntity.FluencyTextAssessmentEntity(
                        id = it.id ?: 0L,
                        question = it.question.orEmpty(),
                        choices = it.choices.orEmpty(),
                        solution = it.solution.orEmpty(),
                    )
                },
            )
        }
}
