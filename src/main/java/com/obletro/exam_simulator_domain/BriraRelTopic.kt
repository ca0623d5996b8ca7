package com.obletro.exam_simulator_domain

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One exam of the exam simulator's landing: its kind, the card's texts and icon, the analytics
 * event name, and description, a string resource id that the card resolves.
 */
data class BriraRelTopic(
    val type: ExamSimulationType,
    val title: String,
    val subtitle: String,
    val eventName: String,
    val icon: ImageVector,
    val description: Int,
    val ctaText: String,
)
