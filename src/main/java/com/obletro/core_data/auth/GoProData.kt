package com.obletro.core_data.auth

/** What the paywall lists as the benefits of a Pro plan, in order. */
data class GoProData(
    val benefits: List<ProBenefit>,
)
