/*
 * Returns a fixed value chosen by a kind set at construction, mostly shared event, effect or
 * catalog singletons, so one class can serve as many zero-argument suppliers. Two kinds throw
 * instead of returning a value.
 */
package app.dispatch;

import reading.exercise.ExitTapped;

import app.payment.ui.PaymentUiEvent;

import app.exercise.ui2.PageEffect;
import app.exercise.ui2.PageEvent;
import app.exercise.ui2.PageResult;

import app.catalog.CatalogDefault;
import app.catalog.CatalogInitial;
import app.courses.CoursesEvent;
import app.progress.ProgressEvent;
import app.speaking.SpeakingEvent;
import app.vocabulary.VocabularyEvent;
import app.writing.WritingEvent;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class StaticValueProvider implements Function0 {
    public final int kind;

    public StaticValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 have explicit cases; 29 and above, and all negatives, return
        // SpeakingEvent.first.
        switch (this.kind) {
            case 0:
                return NoArgEffect.first;
            case 1:
                return CoursesEvent.third;
            case 2:
                return CoursesEvent.fourth;
            case 3:
                return CoursesEvent.first;
            case 4:
                return CoursesEvent.second;
            case 5:
                return CoursesEvent.fifth;
            // Kinds 6 and 7 throw IllegalStateException with a message instead of returning, so
            // any caller invoking them fails at that point.
            case 6:
                throw new IllegalStateException("No Bottom sheet provided");
            case 7:
                throw new IllegalStateException("No Correction pager state provided");
            case 8:
                return ProgressEvent.second;
            case 9:
                return ProgressEvent.third;
            case 10:
                return ProgressEvent.fourth;
            case 11:
                return ProgressEvent.first;
            // Returns a boxed Integer 2, not an event object.
            case 12:
                return 2;
            case 13:
                return ExitTapped.INSTANCE;
            case 14:
                return kotlin.Unit.INSTANCE;
            case 15:
                return PaymentUiEvent.INSTANCE;
            // Unlike the other kinds, each invoke creates a new MediaPlayer, so repeated calls
            // yield distinct players rather than one shared instance.
            case 16:
                return new MediaPlayer();
            case 17:
                return M7.M_2.a(0, 7);
            case 18:
                return CatalogDefault.INSTANCE;
            case 19:
                return CatalogInitial.INSTANCE;
            case 20:
                return VocabularyEvent.fourth;
            case 21:
                return VocabularyEvent.third;
            case 22:
                return PageEffect.INSTANCE;
            case 23:
                return PageEvent.INSTANCE;
            case 24:
                return PageResult.INSTANCE;
            case 25:
                return WritingEvent.second;
            case 26:
                return WritingEvent.third;
            case 27:
                return WritingEvent.first;
            case 28:
                return SpeakingEvent.fourth;
            default:
                return SpeakingEvent.first;
        }
    }
}
