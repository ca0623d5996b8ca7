package com.obletro.exam_simulator_domain

/**
 * Enum class representing possible exam simulation types.
 */
enum class ExamSimulationType {
    Reading,
    Listening;

    companion object {
        /**
         * Relies on declaration order. An ordinal outside 0..1 throws IndexOutOfBoundsException.
         */
        fun fromOrdinal(ordinal: Int): ExamSimulationType = entries[ordinal]
    }
}
