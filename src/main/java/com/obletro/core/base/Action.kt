package com.obletro.core.base

/**
 * Marker for what a screen sends to its view model.
 */
interface Action
