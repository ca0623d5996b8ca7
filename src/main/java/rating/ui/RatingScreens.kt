package rating.ui

/**
 * Base of the outcomes a screen shows after it sends an update: nothing yet, in progress, done,
 * or an error.
 */
abstract class RatingScreens
