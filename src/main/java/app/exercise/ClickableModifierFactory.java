package app.exercise;

import app.dispatch.DispatchingFunction2;

import app.situation.ui.SelectionLambda;

import app.util2.AppUtils;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.obletro.casual_situations_domain.CasualSituationEntity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Function3 that takes a Modifier, a Composer and a Number. What $onSelect and $state must hold
 * depends on classId.
 */
public final class ClickableModifierFactory implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final int $index;
    public final Function $onSelect;
    public final Object $state;

    /**
     * Always uses classId 5, which requires $state to be a MutableState and $onSelect to be a
     * Function1.
     */
    public ClickableModifierFactory(int i, MutableState mutableState, Function1 function1) {
        this.classId = 5;
        this.$index = i;
        this.$onSelect = function1;
        this.$state = mutableState;
    }

    /**
     * Generic form. Any classId above 6, or any negative one, falls to the default branch, which
     * needs a DispatchingFunction2 and a CasualSituationEntity.Item.
     */
    public ClickableModifierFactory(Function function, int i, Object obj, int i2) {
        this.classId = i2;
        this.$onSelect = function;
        this.$index = i;
        this.$state = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed;
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // The first argument must be a Modifier and the third a Number, or these casts
                // throw before anything is built.
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier, "it", composer, -1409235329);
                // The result is built on androidx.compose.ui.j.a, not on the incoming modifier.
                androidx.compose.ui.j jVar = androidx.compose.ui.j.a;
                composer.G(937890563);
                // The non-short-circuit | means both F and i are called every time, even when the
                // first already returns true.
                boolean zF = composer.F((Function1) this.$onSelect) | composer.i(this.$index);
                Object objG = composer.g();
                // A new SelectCallback replaces the stored one when either check reports true or
                // when g returns Q.k_2.a. Otherwise the value from g is reused.
                if (zF || objG == Q.k_2.a) {
                    // $state must be a MutableState and $onSelect a Function1 here. SelectCallback
                    // behaves identically for every id, so the id passed here does not change what
                    // a tap does.
                    objG = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 0);
                    composer.w(objG);
                }
                Modifier modifierE = androidx.compose.foundation.a_2.e(jVar, false, null, (Function0) objG, 7);
                // Each branch makes exactly two v calls on every path, whether or not the callback
                // was rebuilt.
                composer.v();
                composer.v();
                return modifierE;
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier2, "it", composer2, 1967020467);
                androidx.compose.ui.j jVar2 = androidx.compose.ui.j.a;
                composer2.G(1223771506);
                boolean zF2 = composer2.F((Function1) this.$onSelect) | composer2.i(this.$index);
                Object objG2 = composer2.g();
                if (zF2 || objG2 == Q.k_2.a) {
                    objG2 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 1);
                    composer2.w(objG2);
                }
                Modifier modifierE2 = androidx.compose.foundation.a_2.e(jVar2, false, null, (Function0) objG2, 7);
                composer2.v();
                composer2.v();
                return modifierE2;
            case 2:
                Modifier modifier3 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier3, "it", composer3, 561207330);
                androidx.compose.ui.j jVar3 = androidx.compose.ui.j.a;
                composer3.G(-1009095057);
                boolean zF3 = composer3.F((Function1) this.$onSelect) | composer3.i(this.$index);
                Object objG3 = composer3.g();
                if (zF3 || objG3 == Q.k_2.a) {
                    objG3 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 2);
                    composer3.w(objG3);
                }
                Modifier modifierE3 = androidx.compose.foundation.a_2.e(jVar3, false, null, (Function0) objG3, 7);
                composer3.v();
                composer3.v();
                return modifierE3;
            case 3:
                Modifier modifier4 = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier4, "it", composer4, 962340049);
                androidx.compose.ui.j jVar4 = androidx.compose.ui.j.a;
                composer4.G(1391939023);
                boolean zF4 = composer4.F((Function1) this.$onSelect) | composer4.i(this.$index);
                Object objG4 = composer4.g();
                if (zF4 || objG4 == Q.k_2.a) {
                    objG4 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 3);
                    composer4.w(objG4);
                }
                Modifier modifierE4 = androidx.compose.foundation.a_2.e(jVar4, false, null, (Function0) objG4, 7);
                composer4.v();
                composer4.v();
                return modifierE4;
            case 4:
                Modifier modifier5 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier5, "it", composer5, 1344492912);
                androidx.compose.ui.j jVar5 = androidx.compose.ui.j.a;
                composer5.G(1385879116);
                boolean zF5 = composer5.F((Function1) this.$onSelect) | composer5.i(this.$index);
                Object objG5 = composer5.g();
                if (zF5 || objG5 == Q.k_2.a) {
                    objG5 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 4);
                    composer5.w(objG5);
                }
                Modifier modifierE5 = androidx.compose.foundation.a_2.e(jVar5, false, null, (Function0) objG5, 7);
                composer5.v();
                composer5.v();
                return modifierE5;
            case 5:
                Modifier modifier6 = (Modifier) obj;
                Composer composer6 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier6, "$this$composed", composer6, -1541683833);
                // The holder is created only when g returns Q.k_2.a. It is not rebuilt when the
                // index, state or onSelect change.
                composer6.G(-1124528772);
                Object objG6 = composer6.g();
                if (objG6 == Q.k_2.a) {
                    objG6 = AppUtils.rememberHolder(composer6);
                }
                composer6.v();
                int i = this.$index;
                // SelectionLambda takes the index first here, but takes the DispatchingFunction2
                // first in the default branch.
                composed = androidx.compose.foundation.a_2.d(modifier6, (MutableInteractionSource) objG6, null, false, null, new SelectionLambda(i, (MutableState) this.$state, (Function1) this.$onSelect), 28);
                composer6.v();
                return composed;
            case 6:
                Modifier modifier7 = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier7, "it", composer7, 1704654201);
                androidx.compose.ui.j jVar6 = androidx.compose.ui.j.a;
                composer7.G(-611360132);
                boolean zF6 = composer7.F((Function1) this.$onSelect) | composer7.i(this.$index);
                Object objG7 = composer7.g();
                if (zF6 || objG7 == Q.k_2.a) {
                    // Branch 6 passes id 5, not 6. Every SelectCallback id runs the same body, so
                    // behavior is unchanged.
                    objG7 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 5);
                    composer7.w(objG7);
                }
                Modifier modifierE6 = androidx.compose.foundation.a_2.e(jVar6, false, null, (Function0) objG7, 7);
                composer7.v();
                composer7.v();
                return modifierE6;
            default:
                Modifier modifier8 = (Modifier) obj;
                Composer composer8 = (Composer) obj2;
                // This branch uses the same constants as branch 5; only the SelectionLambda
                // arguments differ.
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier8, "$this$composed", composer8, -1541683833);
                composer8.G(-1124528772);
                Object objG8 = composer8.g();
                if (objG8 == Q.k_2.a) {
                    objG8 = AppUtils.rememberHolder(composer8);
                }
                composer8.v();
                // $onSelect must be a DispatchingFunction2 and $state a
                // CasualSituationEntity.Item. Any other types throw ClassCastException here.
                composed = androidx.compose.foundation.a_2.d(modifier8, (MutableInteractionSource) objG8, null, false, null, new SelectionLambda((DispatchingFunction2) this.$onSelect, this.$index, (CasualSituationEntity.Item) this.$state), 28);
                composer8.v();
                return composed;
        }
    }
}
