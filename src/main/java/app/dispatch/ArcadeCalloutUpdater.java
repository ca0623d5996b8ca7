package app.dispatch;

import app.courses.CoursesState;
import app.lessons.LessonsState;

import com.obletro.core_domain.arcade.ArcadeCalloutEntity;

import kotlin.jvm.functions.Function1;

/**
 * This is used as a state reducer. kind decides which state type the argument is cast to.
 */
public final class ArcadeCalloutUpdater implements Function1 {
    public final int kind;
    public final ArcadeCalloutEntity entity;

    public ArcadeCalloutUpdater(ArcadeCalloutEntity arcadeCalloutEntity, int kind) {
        this.kind = kind;
        this.entity = arcadeCalloutEntity;
    }

    // Copies the given state with the stored arcade callout.
    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 is treated as LessonsState. Passing a different state type
        // then throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ScreenState2.copy((ScreenState2) obj, false, null, null, null, null, this.entity, 63);
            case 1:
                return CoursesState.copy((CoursesState) obj, null, false, null, null, this.entity, 127);
            default:
                LessonsState lessonsState = (LessonsState) obj;
                ArcadeCalloutEntity arcadeCalloutEntity = this.entity;
                return LessonsState.copy(lessonsState, null, null, false, null, null, arcadeCalloutEntity, false, 191);
        }
    }
}
