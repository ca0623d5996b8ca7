/*
 * Renders one of three composables (the dispatch screen content, the listening content or the
 * sign-in screen) from arguments captured by the matching constructor. The generic obj0 to obj3,
 * function, flag0 and string0 fields carry different meanings for each constructor, and invoke
 * casts each slot back to the type that constructor stored, based on kind.
 */
package app.dispatch;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import app.listening.ListeningScreenKt;

import com.obletro.core.login.SignInActivity;
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t.s0_2;

public final class ScreenContentComposable implements Function2 {
    // Selects which constructor filled the fields and which composable is called.
    public final int kind;
    public final Object obj0;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;
    public final int flags;
    public final Function function;
    public final boolean flag0;
    public final String string0;

    /**
     * For kind 0, obj0 holds the state, obj1 the scroll state, obj2 the callback, obj3 the padding
     * and function the handler.
     */
    public ScreenContentComposable(ScreenState2 state, s0_2 scrollState, boolean flag, Function0 callback, String text, PaddingValues paddingValues, Function1 handler, int changed) {
        this.kind = 0;
        this.obj0 = state;
        this.obj1 = scrollState;
        this.flag0 = flag;
        this.obj2 = callback;
        this.string0 = text;
        this.obj3 = paddingValues;
        this.function = handler;
        this.flags = changed;
    }

    /**
     * For kind 1, quantities go into obj2 and the scroll state into obj1, the reverse of their
     * parameter order, and invoke reads them back from those swapped slots.
     */
    public ScreenContentComposable(List items, ListeningCourseQuantitiesEntity quantities, boolean flag, s0_2 scrollState, String text, PaddingValues paddingValues, Function1 handler, int changed) {
        this.kind = 1;
        this.obj0 = items;
        this.obj2 = quantities;
        this.flag0 = flag;
        this.obj1 = scrollState;
        this.string0 = text;
        this.obj3 = paddingValues;
        this.function = handler;
        this.flags = changed;
    }

    /**
     * For kind 2, obj1 holds a String and function holds a Function0, which invoke casts back
     * before calling signInScreen.
     */
    public ScreenContentComposable(SignInActivity activity, boolean flag, String text, String otherText, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed) {
        this.kind = 2;
        this.obj0 = activity;
        this.flag0 = flag;
        this.string0 = text;
        this.obj1 = otherText;
        this.obj2 = firstCallback;
        this.obj3 = secondCallback;
        this.function = thirdCallback;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this same value, whatever the composable does.
        p7.z_2 unit = p7.z_2.a;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The getClass call on the Integer argument just before this throws
                // NullPointerException when it is null and ClassCastException when it is another
                // type; its value is otherwise ignored.
                DispatchScreenKt.screenContent((ScreenState2) this.obj0, (s0_2) this.obj1, this.flag0, (Function0) this.obj2, this.string0, (PaddingValues) this.obj3, (Function1) this.function, composer, Q.d_2.O(this.flags | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListeningScreenKt.listeningContent((List) this.obj0, (ListeningCourseQuantitiesEntity) this.obj2, this.flag0, (s0_2) this.obj1, this.string0, (PaddingValues) this.obj3, (Function1) this.function, composer2, Q.d_2.O(this.flags | 1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // signInScreen is an instance method, so the stored activity is the receiver and
                // the remaining slots become its arguments in order.
                int stability = SignInActivity.STABILITY;
                ((SignInActivity) this.obj0).signInScreen(this.flag0, this.string0, (String) this.obj1, (Function0) this.obj2, (Function0) this.obj3, (Function0) this.function, composer3, Q.d_2.O(this.flags | 1));
                return unit;
        }
    }
}
