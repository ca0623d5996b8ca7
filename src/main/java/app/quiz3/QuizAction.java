/*
 * Groups quiz-specific actions under one shared Action subtype with no members.
 */
package app.quiz3;

import com.obletro.core.base.Action;

public abstract class QuizAction implements Action {}
