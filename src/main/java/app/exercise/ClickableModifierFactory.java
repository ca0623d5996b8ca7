/*
 * Builds click-handling Modifiers during composition, one body per classId, each called with a
 * Modifier, a Composer and an int. Most bodies remember a SelectCallback keyed on onSelect and
 * index and attach it to Modifier.Companion with ModifierHelpers.clickable. The classId 5 and
 * default bodies instead remember an interaction holder and attach a SelectionLambda to the
 * incoming modifier through ClickableModifiers.clickable. Each body opens and closes its composer
 * groups in matching pairs, so the composer's slot positions stay aligned across recompositions.
 */
package app.exercise;

import app.dispatch.DispatchingFunction2;

import app.situation.ui.SelectionLambda;

import app.util2.AppUtils;

import app.coroutines.ModifierHelpers;
import app.exercise.ui.ClickableModifiers;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.obletro.casual_situations_domain.CasualSituationEntity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableModifierFactory implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Item position passed to the select callback, and a remember key in the bodies that build a
     * SelectCallback.
     */
    public final int $index;
    /**
     * Held as a plain Function because the default body casts it to DispatchingFunction2 while
     * every other body casts it to Function1.
     */
    public final Function $onSelect;
    /**
     * A MutableState in every body except the default, which casts it to
     * CasualSituationEntity.Item.
     */
    public final Object $state;

    /**
     * Always yields classId 5, the body that builds a SelectionLambda from index, state and
     * onSelect.
     */
    public ClickableModifierFactory(int i, MutableState mutableState, Function1 function1) {
        this.classId = 5;
        this.$index = i;
        this.$onSelect = function1;
        this.$state = mutableState;
    }

    /**
     * The caller picks the body through i2, and the types of function and obj must match the casts
     * that body makes, or invoke throws ClassCastException.
     */
    public ClickableModifierFactory(Function function, int i, Object obj, int i2) {
        this.classId = i2;
        this.$onSelect = function;
        this.$index = i;
        this.$state = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Assigned and returned only by the classId 5 and default bodies.
        Modifier composed;
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) obj;
                // The next line unboxes the int argument only to discard it, so a null there
                // throws NullPointerException. It also checks that the modifier is not null and
                // opens the outer group that the last endReplaceGroup closes.
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier, "it"); composer.startReplaceGroup(-1409235329);
                // The result is built on Modifier.Companion, not on the incoming modifier.
                Modifier.Companion jVar = Modifier.Companion;
                // Inner group around the remember step; the first endReplaceGroup below closes it.
                composer.startReplaceGroup(937890563);
                // The non-short-circuit | means both checks are called every time, even when the
                // first already returns true.
                boolean zF = composer.changedInstance((Function1) this.$onSelect) | composer.changed(this.$index);
                Object objG = composer.rememberedValue();
                // A new SelectCallback replaces the stored one when either check reports true or
                // when nothing is remembered yet. Otherwise the remembered value is reused.
                if (zF || objG == Composer.Companion.getEmpty()) {
                    // Example: index 2 with the same onSelect instance as last time keeps the old
                    // callback, while changing index to 3 builds a new one bound to 3. The last
                    // argument picks the SelectCallback body, here 0.
                    objG = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 0);
                    composer.updateRememberedValue(objG);
                }
                // clickable receives the remembered callback, so the same Function0 instance is
                // handed over until onSelect or index changes.
                Modifier modifierE = ModifierHelpers.clickable(jVar, (Function0) objG);
                // Each branch closes exactly two groups on every path, whether or not the callback
                // was rebuilt.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return modifierE;
            // Cases 1 to 4 repeat case 0 with their own group keys and pass their own number as
            // the SelectCallback body selector.
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier2, "it"); composer2.startReplaceGroup(1967020467);
                Modifier.Companion jVar2 = Modifier.Companion;
                composer2.startReplaceGroup(1223771506);
                boolean zF2 = composer2.changedInstance((Function1) this.$onSelect) | composer2.changed(this.$index);
                Object objG2 = composer2.rememberedValue();
                if (zF2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 1);
                    composer2.updateRememberedValue(objG2);
                }
                Modifier modifierE2 = ModifierHelpers.clickable(jVar2, (Function0) objG2);
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
                return modifierE2;
            case 2:
                Modifier modifier3 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier3, "it"); composer3.startReplaceGroup(561207330);
                Modifier.Companion jVar3 = Modifier.Companion;
                composer3.startReplaceGroup(-1009095057);
                boolean zF3 = composer3.changedInstance((Function1) this.$onSelect) | composer3.changed(this.$index);
                Object objG3 = composer3.rememberedValue();
                if (zF3 || objG3 == Composer.Companion.getEmpty()) {
                    objG3 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 2);
                    composer3.updateRememberedValue(objG3);
                }
                Modifier modifierE3 = ModifierHelpers.clickable(jVar3, (Function0) objG3);
                composer3.endReplaceGroup();
                composer3.endReplaceGroup();
                return modifierE3;
            case 3:
                Modifier modifier4 = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier4, "it"); composer4.startReplaceGroup(962340049);
                Modifier.Companion jVar4 = Modifier.Companion;
                composer4.startReplaceGroup(1391939023);
                boolean zF4 = composer4.changedInstance((Function1) this.$onSelect) | composer4.changed(this.$index);
                Object objG4 = composer4.rememberedValue();
                if (zF4 || objG4 == Composer.Companion.getEmpty()) {
                    objG4 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 3);
                    composer4.updateRememberedValue(objG4);
                }
                Modifier modifierE4 = ModifierHelpers.clickable(jVar4, (Function0) objG4);
                composer4.endReplaceGroup();
                composer4.endReplaceGroup();
                return modifierE4;
            case 4:
                Modifier modifier5 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier5, "it"); composer5.startReplaceGroup(1344492912);
                Modifier.Companion jVar5 = Modifier.Companion;
                composer5.startReplaceGroup(1385879116);
                boolean zF5 = composer5.changedInstance((Function1) this.$onSelect) | composer5.changed(this.$index);
                Object objG5 = composer5.rememberedValue();
                if (zF5 || objG5 == Composer.Companion.getEmpty()) {
                    objG5 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 4);
                    composer5.updateRememberedValue(objG5);
                }
                Modifier modifierE5 = ModifierHelpers.clickable(jVar5, (Function0) objG5);
                composer5.endReplaceGroup();
                composer5.endReplaceGroup();
                return modifierE5;
            // Reached through the first constructor. The argument is checked under the receiver
            // name of a composed modifier, and this body extends it rather than starting from
            // Modifier.Companion.
            case 5:
                Modifier modifier6 = (Modifier) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier6, "$this$composed"); composer6.startReplaceGroup(-1541683833);
                // The holder is created only when nothing is remembered yet. It is not rebuilt when the
                // index, state or onSelect change.
                composer6.startReplaceGroup(-1124528772);
                Object objG6 = composer6.rememberedValue();
                if (objG6 == Composer.Companion.getEmpty()) {
                    // rememberHolder supplies the MutableInteractionSource handed to clickable
                    // below.
                    objG6 = AppUtils.rememberHolder(composer6);
                }
                composer6.endReplaceGroup();
                int i = this.$index;
                // A new SelectionLambda is built on every call, unlike the remembered
                // SelectCallback in the other bodies.
                composed = ClickableModifiers.clickable(modifier6, (MutableInteractionSource) objG6, new SelectionLambda(i, (MutableState) this.$state, (Function1) this.$onSelect));
                composer6.endReplaceGroup();
                return composed;
            // Same as case 0, except that it passes SelectCallback body number 5, not 6.
            case 6:
                Modifier modifier7 = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier7, "it"); composer7.startReplaceGroup(1704654201);
                Modifier.Companion jVar6 = Modifier.Companion;
                composer7.startReplaceGroup(-611360132);
                boolean zF6 = composer7.changedInstance((Function1) this.$onSelect) | composer7.changed(this.$index);
                Object objG7 = composer7.rememberedValue();
                if (zF6 || objG7 == Composer.Companion.getEmpty()) {
                    objG7 = new SelectCallback((Function1) this.$onSelect, this.$index, (MutableState) this.$state, 5);
                    composer7.updateRememberedValue(objG7);
                }
                Modifier modifierE6 = ModifierHelpers.clickable(jVar6, (Function0) objG7);
                composer7.endReplaceGroup();
                composer7.endReplaceGroup();
                return modifierE6;
            // Reached for any classId above 6 or below 0. It has the same shape as case 5 but uses
            // the SelectionLambda constructor that takes a DispatchingFunction2 and an item.
            default:
                Modifier modifier8 = (Modifier) obj;
                Composer composer8 = (Composer) obj2;
                ((Number) obj3).intValue(); Intrinsics.checkNotNullParameter(modifier8, "$this$composed"); composer8.startReplaceGroup(-1541683833);
                composer8.startReplaceGroup(-1124528772);
                Object objG8 = composer8.rememberedValue();
                if (objG8 == Composer.Companion.getEmpty()) {
                    objG8 = AppUtils.rememberHolder(composer8);
                }
                composer8.endReplaceGroup();
                composed = ClickableModifiers.clickable(modifier8, (MutableInteractionSource) objG8, new SelectionLambda((DispatchingFunction2) this.$onSelect, this.$index, (CasualSituationEntity.Item) this.$state));
                composer8.endReplaceGroup();
                return composed;
        }
    }
}
