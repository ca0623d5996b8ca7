package app.exercise.ui

import app.feedback.FeedbackStep

/** The rating pager's form page. */
object RatingStep : FeedbackStep

/** The rating pager's thank-you page, which shows the rating given. */
object ThanksStep : FeedbackStep
