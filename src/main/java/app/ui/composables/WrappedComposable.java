/*
 * A Function2 that, given a Composer, calls one of six static methods on a_2: j, k, l, m, n or o.
 * Every branch passes the captured state, lifecycle owner and callback, then the composer, then
 * Q.d_2.O applied to changed with bit 0 set. Variant 1 calls j, 2 calls k, 3 calls m, 4 calls n
 * and 5 calls o. Variant 0 and any value outside 0 to 5 call l. The second argument is cast to
 * Number, but its value is never used.
 */
package app.ui.composables;

import android.support.v4.media.session.a_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.C_2;

import brirarel.ui.ExamSimulationScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {

    public final int variant;

    public final C_2 lifecycleOwner;

    public final Function1 onAction;

    public final ExamSimulationScreenState state;

    public final int changed;

    /**
     * changed is stored as given and OR-ed with 1 only when invoke runs. For example, a stored 4
     * reaches Q.d_2.O as 5.
     */
    public WrappedComposable(ExamSimulationScreenState examSimulationScreenState, C_2 lifecycleOwner, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.state = examSimulationScreenState;
        this.lifecycleOwner = lifecycleOwner;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override //kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // The Number cast still runs, so a second argument that is not a Number throws
                // ClassCastException even though its value is discarded.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // OR-ing with 1 forces bit 0 on. For example, 0 becomes 1 and 6 becomes 7, while
                // an odd value such as 3 is unchanged.
                int flags = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState = this.state;
                C_2 lifecycleOwner = this.lifecycleOwner;
                Function1 callback = this.onAction;
                // Every branch uses the same argument order: state, lifecycle owner, callback,
                // composer, flags. Only the a_2 method differs.
                a_2.l(examSimulationScreenState, lifecycleOwner, callback, composer, flags);
                return p7.z_2.a;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState2 = this.state;
                C_2 lifecycleOwner2 = this.lifecycleOwner;
                Function1 callback2 = this.onAction;
                a_2.j(examSimulationScreenState2, lifecycleOwner2, callback2, composer2, flags2);
                return p7.z_2.a;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags3 = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState3 = this.state;
                C_2 lifecycleOwner3 = this.lifecycleOwner;
                Function1 callback3 = this.onAction;
                a_2.k(examSimulationScreenState3, lifecycleOwner3, callback3, composer3, flags3);
                return p7.z_2.a;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int flags4 = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState4 = this.state;
                C_2 lifecycleOwner4 = this.lifecycleOwner;
                Function1 callback4 = this.onAction;
                a_2.m(examSimulationScreenState4, lifecycleOwner4, callback4, composer4, flags4);
                return p7.z_2.a;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int flags5 = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState5 = this.state;
                C_2 lifecycleOwner5 = this.lifecycleOwner;
                Function1 callback5 = this.onAction;
                a_2.n(examSimulationScreenState5, lifecycleOwner5, callback5, composer5, flags5);
                return p7.z_2.a;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int flags6 = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState6 = this.state;
                C_2 lifecycleOwner6 = this.lifecycleOwner;
                Function1 callback6 = this.onAction;
                a_2.o(examSimulationScreenState6, lifecycleOwner6, callback6, composer6, flags6);
                return p7.z_2.a;
            // Any variant outside 0 to 5, such as 6 or -1, reaches this branch and makes the same
            // a_2.l call as variant 0.
            default:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                int flags7 = Q.d_2.O(this.changed | 1);
                ExamSimulationScreenState examSimulationScreenState7 = this.state;
                C_2 lifecycleOwner7 = this.lifecycleOwner;
                Function1 callback7 = this.onAction;
                a_2.l(examSimulationScreenState7, lifecycleOwner7, callback7, composer7, flags7);
                return p7.z_2.a;
        }
    }
}
