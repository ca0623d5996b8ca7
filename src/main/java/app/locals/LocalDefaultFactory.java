/*
 * Default-value factory for composition locals, with one class serving many locals: the index
 * fixed at construction picks what invoke returns. Indexes 0 to 4 throw IllegalStateException
 * naming the missing local, so a read with no provider fails at once. Indexes 5 to 28 return enum
 * constants, the boxed number 3, shared values or mutable states. Any other index, negative ones
 * included, falls to the default branch.
 */
package app.locals;

import app.actions.UiEffect;
import app.activities.ui.LibraryScreenEffect;
import app.compose.util.ComposeUtilValues;
import app.nav.home.ScreenEffect;
import exercise.screen.ExerciseStatusAction;
import exercises.ExerciseStatusValues;

import com.obletro.core_domain.ratings.RatingActionsData;

import composeruntime.AlignmentHolder;
import composeruntime.ComposeHelpers;

import kotlin.jvm.functions.Function0;

public final class LocalDefaultFactory implements Function0 {
    public final int index;

    /**
     * The index never changes, so each instance always takes the same branch of invoke.
     */
    public LocalDefaultFactory(int initchunkIndex) {
        this.index = initchunkIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                throw new IllegalStateException("No LocalTheme provided");
            case 1:
                throw new IllegalStateException("No StoreReviewManager provided");
            case 2:
                throw new IllegalStateException("No BottomMessage provided");
            case 3:
                throw new IllegalStateException("No LocalParentActivity provided");
            case 4:
                throw new IllegalStateException("No main Scaffold state provided");
            case 5:
                return ScreenEffect.SHOW_DETAIL;
            case 6:
                return ScreenEffect.SHOW_SEARCH;
            case 7:
                return ScreenEffect.SHOW_LIST;
            case 8:
                return ScreenEffect.SHOW_PLAYER;
            case 9:
                return LibraryScreenEffect.LIBRARY_SHOW_SEARCH;
            case 10:
                return LibraryScreenEffect.LIBRARY_SHOW_LIST;
            case 11:
                return LibraryScreenEffect.LIBRARY_SHOW_DETAIL;
            case 12:
                return Integer.valueOf(3);
            case 13:
                // Cases 13 and 14 call mutableStateOf on every invocation instead of returning a
                // stored holder; the states start as an empty string and as false.
                return ComposeHelpers.mutableStateOf("", AlignmentHolder.policy);
            case 14:
                return ComposeHelpers.mutableStateOf(Boolean.FALSE, AlignmentHolder.policy);
            case 15:
                // Cases 15 and 18 to 28 return static fields, so repeated calls for those indexes
                // give the same object.
                return ExerciseStatusAction.instance;
            case 16:
                return RatingActionsData.defaultInstance();
            case 17:
                return RatingActionsData.fallbackInstance();
            case 18:
                return ExerciseStatusValues.FIFTH;
            case 19:
                return ExerciseStatusValues.SECOND;
            case 20:
                return ExerciseStatusValues.FOURTH;
            case 21:
                return ExerciseStatusValues.FIRST;
            case 22:
                return ExerciseStatusValues.THIRD;
            case 23:
                return ComposeUtilValues.SECOND;
            case 24:
                return ComposeUtilValues.FOURTH;
            case 25:
                return ComposeUtilValues.FIRST;
            case 26:
                return ComposeUtilValues.FIFTH;
            case 27:
                return UiEffect.THIRD;
            case 28:
                return UiEffect.FIFTH;
            // Every index outside 0 to 28 lands here. For example, both 29 and -1 return
            // UiEffect.SECOND and raise no error.
            default:
                return UiEffect.SECOND;
        }
    }
}
