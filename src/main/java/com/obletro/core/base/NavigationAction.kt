package com.obletro.core.base

/**
 * Marks an action that navigates; the base view model drops one that follows the last too soon.
 */
interface NavigationAction
