package com.obletro.core_data.auth

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import q0.e_2

/**
 * Both res and icon may be left null; iconSize defaults to 46 dp.
 */
data class ProBenefit(
    val res: Int? = null,
    val icon: e_2? = null,
    val iconSize: Dp = 46.dp,
    val stringRes: String,
    val comingSoon: Boolean = false,
)
