package app.exercises.listening;

import com.obletro.core.base.Action;

/**
 * Common base type, so handlers can take any of this screen's actions.
 */
public abstract class SpeakingAction implements Action {

    /** The speaking landing screen was opened: it is logged and the courses load. */
    public static final SpeakingAction ScreenOpened = new SpeakingAction() {
    };

    /** The play button was tapped: playing starts or stops. */
    public static final SpeakingAction TogglePlaying = new SpeakingAction() {
    };

    /** An activity of a course was tapped: it opens at the given part. */
    public static final class CourseTapped extends SpeakingAction {
        private final int part;
        private final String activityName;

        public CourseTapped(int part, String activityName) {
            this.part = part;
            this.activityName = activityName;
        }

        public final int getPart() {
            return part;
        }

        public final String getActivityName() {
            return activityName;
        }
    }

    /** Retry or pull to refresh: the courses load again. */
    public static final class RefreshAction extends SpeakingAction {
    }
}
