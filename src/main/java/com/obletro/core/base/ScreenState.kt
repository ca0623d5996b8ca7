package com.obletro.core.base

/**
 * Marker for the state a screen's view model holds and the screen draws.
 */
interface ScreenState
