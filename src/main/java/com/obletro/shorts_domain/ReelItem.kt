package com.obletro.shorts_domain

/** One page of the reels pager: an exercise, or a card asking to sign in or to go Pro. */
sealed interface ReelItem

object SignInReelEntity : ReelItem

object PaymentReelEntity : ReelItem
