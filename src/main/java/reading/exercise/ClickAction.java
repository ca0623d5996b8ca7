/*
 * Groups the exercise's button actions with the typed wrappers that carry each tap into a
 * ScreenStateUpdate. The six ClickAction singletons hold no data, so they are told apart only as
 * distinct instances. Each nested wrapper passes its tap action to ScreenStateUpdate with a fixed
 * number from 0 to 6, which keeps each wrapper kind paired with its number; a new wrapper needs an
 * unused number. RatingReceived instead wraps a server response in RatingStateUpdate kind 0 inside
 * ReadingExerciseAction.Rated.
 */
package reading.exercise;

import com.obletro.core_domain.ratings.RatingResponseEntity;

public final class ClickAction extends ExerciseAction {
    /**
     * Each singleton is a separate instance with no state; they differ only by which field holds
     * them.
     */
    public static final ClickAction Next = new ClickAction();
    public static final ClickAction Previous = new ClickAction();
    public static final ClickAction Submit = new ClickAction();
    public static final ClickAction Retry = new ClickAction();
    public static final ClickAction Hint = new ClickAction();
    public static final ClickAction Skip = new ClickAction();

    /** The screen's close, which ExitTapped stands for. */
    public abstract static class Exit extends ExerciseAction {
    }

    // The view model's state updates named under ClickAction: each is one kind of
    // ScreenStateUpdate, or the rating updates of ReadingExerciseAction and RatingStateUpdate.
    public static final ReadingExerciseAction SubmitRating = ReadingExerciseAction.SubmitRating.INSTANCE;
    public static final ReadingExerciseAction RatingEmpty = ReadingExerciseAction.RatingFailed.INSTANCE;
    public static final ReadingExerciseAction RatingFailed = ReadingExerciseAction.RatingFailed.INSTANCE;

    public static final class ParagraphSubmit extends ScreenStateUpdate {
        public ParagraphSubmit(OnChooseParagraphTapped action) {
            // The second argument tags the update kind; 0 marks a paragraph choice.
            super(action, 0);
        }
    }

    public static final class MatchingButtonTapped extends ScreenStateUpdate {
        public MatchingButtonTapped(OnMatchingButtonTapped action) {
            super(action, 1);
        }
    }

    public static final class MatchingTextTapped extends ScreenStateUpdate {
        public MatchingTextTapped(OnMatchingAnswerTextSelected action) {
            super(action, 2);
        }
    }

    public static final class MatchingUnselectButtonTapped extends ScreenStateUpdate {
        public MatchingUnselectButtonTapped(OnMatchingUnselectButtonTapped action) {
            super(action, 3);
        }
    }

    public static final class MatchingTextUnselectTapped extends ScreenStateUpdate {
        public MatchingTextUnselectTapped(OnMatchingAnswerUnselectButtonTapped action) {
            super(action, 4);
        }
    }

    /**
     * Shares its simple name with reading.exercise.OnMissingSentenceTapped, so the constructor
     * spells out the full type of its argument.
     */
    public static final class OnMissingSentenceTapped extends ScreenStateUpdate {
        public OnMissingSentenceTapped(reading.exercise.OnMissingSentenceTapped action) {
            super(action, 5);
        }
    }

    public static final class OnMissingSentenceUnselectTapped extends ScreenStateUpdate {
        public OnMissingSentenceUnselectTapped(reading.exercise.OnMissingSentenceUnselectTapped action) {
            super(action, 6);
        }
    }

    /** The server's reply to a posted rating: kind 0 of RatingStateUpdate, the reading screen's. */
    public static final class RatingReceived extends ReadingExerciseAction.Rated {
        public RatingReceived(RatingResponseEntity response) {
            // The response and kind 0 are wrapped in a RatingStateUpdate before reaching the Rated
            // superclass constructor.
            super(new RatingStateUpdate(response, 0));
        }
    }
}
