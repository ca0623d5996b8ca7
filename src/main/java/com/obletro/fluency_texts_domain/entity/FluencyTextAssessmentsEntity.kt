package com.obletro.fluency_texts_domain.entity

/** The questions on a topic's text; choices stay one string with "//" between the options. */
data class FluencyTextAssessmentsEntity(
    val topic: FluencyTextTopicsEntity.FluencyTextTopicEntity,
    val assessments: List<FluencyTextAssessmentEntity>,
) {
    data class FluencyTextAssessmentEntity(
        val id: Long,
        val question: String,
        val choices: String,
        val solution: String,
    )
}
