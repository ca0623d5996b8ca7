/*
 * Holds display data for one benefit: two optional icon sources, a 46dp default icon size, text,
 * and a coming-soon flag.
 */
package com.obletro.core_data.auth

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector

data class ProBenefit(
    val res: Int? = null,
    val icon: ImageVector? = null,
    val iconSize: Dp = 46.dp,
    val stringRes: String,
    val comingSoon: Boolean = false,
)
