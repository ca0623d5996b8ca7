package com.obletro.english_b1.onboarding

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding2.OnBoardingPager
import app.onboarding2.OnBoardingViewModel

/**
 * The onboarding's pages, shown by [B1OnBoardingActivity]: the pager, whose actions go to the
 * activity's view model (the same instance: the activity's store, the default key).
 */
@Composable
fun OnBoardingLandingUiUtils(viewModel: OnBoardingViewModel = hiltViewModel()) {
    OnBoardingPager(action = { viewModel.dispatchAction(it) })
}
