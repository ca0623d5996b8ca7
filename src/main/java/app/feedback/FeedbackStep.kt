package app.feedback

/** A page of the rating pager: the rating form, then the thanks for the rating. */
interface FeedbackStep
