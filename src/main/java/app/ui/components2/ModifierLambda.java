/*
 * Supplies the factory for composed modifiers: invoke takes a Modifier, a Composer and a Number
 * and returns a Modifier, and kind picks one of 25 numbered cases or the default. Most cases read
 * a MutableInteractionSource from the composer's slot, creating one through
 * AppUtils.rememberHolder when the slot holds ComposerDefaults.a. They then pass the incoming
 * modifier, that source and a SheetCallback or DelegatingCallback wrapping action to a_2.d. Cases
 * 8 and 9 remember an ActionRunner for a_2.e, and case 1 remembers two runners inside a
 * ComposeLambda. Cases 12 and 19 nest a new ModifierLambda of kind 11 or 18 inside
 * ModifierHelpers.composed.
 */
package app.ui.components2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dashboard.DelegatingCallback;
import app.sheet.SheetCallback;
import app.stats.ui2.ActionRunner;
import app.ui.compose.ComposeLambda;
import app.coroutines.ModifierHelpers;
import app.util2.AppUtils;
import runtime.ComposerDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda implements Function3 {
    /**
     * Picks the branch. Each value from 0 to 24 has its own case, and any other value, such as 25
     * or -1, takes the default.
     */
    public final int kind;
    /**
     * The single callback every branch forwards, wrapped in a SheetCallback, DelegatingCallback or
     * ActionRunner, or handed on to a nested ModifierLambda in cases 12 and 19.
     */
    public final Function0 action;

    public ModifierLambda(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Cases 20 to 24 use SheetCallback kind equal to the case minus 13, so 24 gives 11 and
            // 20 gives 7.
            case 24: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                // Every $this$composed case passes this string and the key -1541683833 to a_2.t,
                // then calls G with -1124528772 before reading the slot.
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                // The slot value is compared by identity with ComposerDefaults.a, and only then is
                // rememberHolder(c) called. Otherwise the stored object is cast, which throws if
                // the slot holds anything other than a MutableInteractionSource. Unlike cases 1, 8
                // and 9, this branch never calls c.w itself.
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                // Besides the modifier, source and callback, a_2.d gets null, false and null in
                // fixed positions and the flag 28. The result builds on the incoming modifier.
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(11, this.action), 28);
                // The first c.v() follows the slot read and this one follows a_2.d, so each
                // $this$composed case calls c.v() twice.
                c.v();
                return result;
            }
            // Same steps as case 24, with SheetCallback kind 10.
            case 23: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(10, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 24, with SheetCallback kind 9 (22 - 13).
            case 22: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(9, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 24, with SheetCallback kind 8.
            case 21: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(8, this.action), 28);
                c.v();
                return result;
            }
            // SheetCallback kind 7 is the last of the case-minus-13 run; case 19 below does not
            // follow it.
            case 20: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(7, this.action), 28);
                c.v();
                return result;
            }
            // This case does not read the slot. It builds a composed modifier on
            // androidx.compose.ui.j.a whose factory is a new ModifierLambda of kind 18, so case
            // 18's logic runs only when that factory is invoked.
            case 19: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                // This case tags a_2.t with the name "it" and the key 275306925. It calls G
                // nowhere and ends with one c.v().
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "it", c, 275306925);
                androidx.compose.ui.j base = androidx.compose.ui.j.a;
                // The incoming modifier is not part of the result; it only reaches a_2.t.
                Modifier result = ModifierHelpers.composed(base, new ModifierLambda(18, this.action));
                c.v();
                return result;
            }
            // From case 18 down to case 13 the SheetCallback kind is the case minus 12, so 18
            // gives 6 and 13 gives 1.
            case 18: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(6, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 18, with SheetCallback kind 5.
            case 17: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(5, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 18, with SheetCallback kind 4.
            case 16: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(4, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 18, with SheetCallback kind 3.
            case 15: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(3, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 18, with SheetCallback kind 2.
            case 14: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(2, this.action), 28);
                c.v();
                return result;
            }
            // SheetCallback kind 1 ends the case-minus-12 run; case 12 nests a factory instead.
            case 13: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(1, this.action), 28);
                c.v();
                return result;
            }
            // Mirrors case 19 with the key -293179003 but nests kind 11, so the factory reached
            // through this case uses SheetCallback kind 0.
            case 12: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "it", c, -293179003);
                androidx.compose.ui.j base = androidx.compose.ui.j.a;
                Modifier result = ModifierHelpers.composed(base, new ModifierLambda(11, this.action));
                c.v();
                return result;
            }
            // Uses SheetCallback kind 0, and is reached either directly or as the inner factory
            // built by case 12.
            case 11: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(0, this.action), 28);
                c.v();
                return result;
            }
            // Uses DelegatingCallback kind 29. Cases 2 to 7 use the case plus 21, case 0 uses 22
            // and this case uses 29.
            case 10: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(29, this.action), 28);
                c.v();
                return result;
            }
            // Remembers an ActionRunner of kind 19 for action and passes it to a_2.e on
            // androidx.compose.ui.j.a with false, null and the flag 7. The incoming modifier only
            // reaches a_2.t.
            case 9: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "it", c, -1891921285);
                androidx.compose.ui.j base = androidx.compose.ui.j.a;
                app.notify.channel.G(-95789597);
                boolean changed = app.notify.channel.F(this.action);
                Object remembered = c.g();
                // A new runner is built and stored with c.w when F(action) is true or the slot
                // still holds ComposerDefaults.a. Otherwise the runner from an earlier call is
                // reused, so a_2.e gets the same instance across calls.
                if (changed || remembered == ComposerDefaults.a) {
                    remembered = new ActionRunner(19, this.action);
                    c.w(remembered);
                }
                c.v();
                Modifier result = androidx.compose.foundation.a_2.e(base, false, null, (Function0)remembered, 7);
                c.v();
                return result;
            }
            // Same steps as case 9, with a_2.t key -179954594, G key -95805374 and ActionRunner
            // kind 18.
            case 8: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "it", c, -179954594);
                androidx.compose.ui.j base = androidx.compose.ui.j.a;
                app.notify.channel.G(-95805374);
                boolean changed = app.notify.channel.F(this.action);
                Object remembered = c.g();
                if (changed || remembered == ComposerDefaults.a) {
                    remembered = new ActionRunner(18, this.action);
                    c.w(remembered);
                }
                c.v();
                Modifier result = androidx.compose.foundation.a_2.e(base, false, null, (Function0)remembered, 7);
                c.v();
                return result;
            }
            // Same steps as case 24, with DelegatingCallback kind 28 (7 + 21).
            case 7: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(28, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 24, with DelegatingCallback kind 27.
            case 6: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(27, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 24, with DelegatingCallback kind 26.
            case 5: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(26, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 24, with DelegatingCallback kind 25.
            case 4: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(25, this.action), 28);
                c.v();
                return result;
            }
            // Same steps as case 24, with DelegatingCallback kind 24.
            case 3: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(24, this.action), 28);
                c.v();
                return result;
            }
            // DelegatingCallback kind 23 is the lowest of the case-plus-21 run.
            case 2: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(23, this.action), 28);
                c.v();
                return result;
            }
            // This case is tagged $this$thenIf. It remembers two runners, ActionRunner kinds 8 and
            // 9, each under its own G key and closed by its own c.v(), then joins them in a
            // ComposeLambda of kind 4 passed to ModifierHelpers.composed on
            // androidx.compose.ui.j.a.
            case 1: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$thenIf", c, -788687347);
                androidx.compose.ui.j base = androidx.compose.ui.j.a;
                app.notify.channel.G(-2060081025);
                boolean firstChanged = app.notify.channel.F(this.action);
                Object firstAction = c.g();
                if (firstChanged || firstAction == ComposerDefaults.a) {
                    firstAction = new ActionRunner(8, this.action);
                    c.w(firstAction);
                }
                c.v();
                app.notify.channel.G(-2060083009);
                // The second runner is checked apart from the first: F(action) is read again and
                // its own slot is compared with ComposerDefaults.a, so either runner can be
                // rebuilt while the other is kept.
                boolean secondChanged = app.notify.channel.F(this.action);
                Object secondAction = c.g();
                if (secondChanged || secondAction == ComposerDefaults.a) {
                    secondAction = new ActionRunner(9, this.action);
                    c.w(secondAction);
                }
                c.v();
                Modifier result = ModifierHelpers.composed(base, new ComposeLambda(4, ((Function0)firstAction), ((Function0)secondAction)));
                // With two G calls each followed by c.v(), this last c.v() makes three calls in
                // this case.
                c.v();
                return result;
            }
            // Uses DelegatingCallback kind 22 rather than the 21 that the case-plus-21 rule would
            // give.
            case 0: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new DelegatingCallback(22, this.action), 28);
                c.v();
                return result;
            }
            // Any kind outside 0 to 24 lands here and uses SheetCallback kind 12, one past case
            // 24's kind 11.
            default: {
                Modifier modifier = (Modifier)obj;
                Composer c = (Composer)obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number)obj3, modifier, "$this$composed", c, -1541683833);
                app.notify.channel.G(-1124528772);
                Object remembered = c.g();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)(remembered == ComposerDefaults.a ? AppUtils.rememberHolder(c) : remembered);
                c.v();
                Modifier result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new SheetCallback(12, this.action), 28);
                c.v();
                return result;
            }
        }
    }
}
