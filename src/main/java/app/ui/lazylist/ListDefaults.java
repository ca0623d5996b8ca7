/*
 * Holds shared list defaults built once at class initialisation: DEFAULT_SIZE of 1 and an
 * empty-result PurchaseAction with vertical orientation. It also creates the default
 * ExerciseClickHandler for ListContent.
 */
package app.ui.lazylist;

import J7.E_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import v.U_2;

public abstract class ListDefaults {
    public static final float DEFAULT_SIZE;
    public static final PurchaseAction DEFAULT_OPTIONS;

    static {
        int i = 0;
        DEFAULT_SIZE = 1;
        EmptyLayoutResult emptyResult = new EmptyLayoutResult();
        kotlin.collections.u_2 emptyItems = kotlin.collections.u_2.a;
        U_2 orientation = U_2.Vertical;
        O7.e_2 scope = E_2.a(kotlin.coroutines.f.a);
        U0.b_2 density = w2.e_2.b();
        long constraints = v2.d_2.h(i, i, 15);
        DEFAULT_OPTIONS = new PurchaseAction(null, i, false, 0.0f, emptyResult, 0.0f, false, scope, density, constraints, emptyItems, 0, 0, i, orientation, 0, i);
    }

    public static final ExerciseClickHandler createDefaultState(Composer composer) {
        Object[] inputs = new Object[0];
        F.v_2 key = ExerciseClickHandler.KEY;
        boolean changed = composer.i(0) | composer.i(0);
        Object current = composer.g();
        // StateFactory(0) is built only when the combined composer.i results are true or the
        // remembered value is Q.k_2.a, and is reused otherwise. N receives it together with
        // ExerciseClickHandler.KEY and an empty input array.
        if (changed || current == Q.k_2.a) {
            current = new StateFactory(0);
            composer.w(current);
        }
        return (ExerciseClickHandler) android.support.v4.media.session.a_2.N(inputs, key, (Function0) current, composer, 0, 4);
    }
}
