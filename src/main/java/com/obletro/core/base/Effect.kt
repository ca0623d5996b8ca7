package com.obletro.core.base

/**
 * Marker for a one-time event a view model sends to its screen.
 */
interface Effect
