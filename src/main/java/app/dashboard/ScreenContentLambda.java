/*
 * Recomposition body that reruns one of seven composables from stored arguments, with kind picking
 * which: 0 the quizzes screen, 1 a plan card, 2 a payment error state, 3 a speaking exercise list,
 * 4 a selectable route row, 5 a level chip, and any other kind the profile content. Arguments sit
 * in four untyped slots plus a flag and a callback slot, and each kind casts them back to the
 * types its composable expects, so where a value is stored depends on the kind. Typed constructors
 * fix kinds 0, 2, 3 and 6; kinds 1, 4 and 5 are reachable only through the general constructor.
 */
package app.dashboard;

import app.payment.ui.PaymentViewModel;
import app.payment.ui.PlanType;
import app.payment.ui.UpgradeScreensKt;
import app.exercises.listening.SpeakingScreens;
import app.navigation.route.ScreenComposablesKt;
import app.routes.RouteItem;
import app.exercise.ui2.PaymentExerciseScreens;
import app.connectivity.EmptyViewData;
import app.paymentplan.ProductPriceAndCurrency;
import app.ui.lazylist.ExerciseClickHandler;
import app.ui2.ProfileScreenKt;
import account.AccountScreenState;
import ui.components.LandingComponents;
import ui.components.NavigationItem;
import t.s0_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.obletro.core_domain.user_domain.AIAppUserPaymentState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged as the boolean argument of whichever composable runs.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * Usually a Function0, but kind 3 stores an s0_2 value here and casts it back to that type.
     */
    public final Object callback;
    /**
     * Never passed on as is; every branch hands it on with its lowest bit set.
     */
    public final int layoutIndex;
    public final int kind;

    public ScreenContentLambda(QuizzesListScreenState first, PaddingValues second, ExerciseClickHandler third, boolean flag, Function0 callback, Function1 fourth, int layoutIndex) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.fourth = fourth;
        this.layoutIndex = layoutIndex;
    }

    /**
     * Fixes kind 6, which the default branch handles; here the Function0 goes into second and the
     * s0_2 into third.
     */
    public ScreenContentLambda(AccountScreenState first, Function1 fourth, Function0 callback, boolean flag, Function0 second, s0_2 third, int layoutIndex) {
        this.kind = 6;
        this.first = first;
        this.fourth = fourth;
        this.callback = callback;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.layoutIndex = layoutIndex;
    }

    /**
     * General form for any kind; the caller must fill the slots the target branch casts, for kind
     * 4 first a RowScope, second a RouteItem, third a String and fourth a
     * MutableInteractionSource.
     */
    public ScreenContentLambda(Object first, Object second, Object third, boolean flag, Object fourth, Function0 callback, int layoutIndex, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.callback = callback;
        this.layoutIndex = layoutIndex;
    }

    /**
     * Fixes kind 2; the Long goes into third and is passed on as ShowErrorState's fourth argument.
     */
    public ScreenContentLambda(PaymentViewModel first, EmptyViewData second, boolean flag, Long third, Function1 fourth, Function0 callback, int layoutIndex) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.layoutIndex = layoutIndex;
    }

    /**
     * Fixes kind 3: the list is first, the String third, the PaddingValues second and the s0_2
     * sits in the callback slot.
     */
    public ScreenContentLambda(List first, String third, boolean flag, s0_2 callback, PaddingValues second, Function1 fourth, int layoutIndex) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.fourth = fourth;
        this.layoutIndex = layoutIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The Integer argument is only unboxed, by intValue here or getClass in other
                // branches, so a null fails at once while its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // layoutIndex | 1 sets the lowest bit, so a stored 8 is passed as 9 and a stored 9
                // stays 9.
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                QuizComposables.QuizzesScreen((QuizzesListScreenState) first, (PaddingValues) second, (ExerciseClickHandler) third, flag, (Function0) callback, (Function1) fourth, composer, changedFlags);
                return p7.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                PlanType planType = (PlanType) third;
                AIAppUserPaymentState aIAppUserPaymentState = (AIAppUserPaymentState) fourth;
                Function0 function0 = (Function0) callback;
                UpgradeScreensKt.PlanCard((ProductPriceAndCurrency) first, (ProductPriceAndCurrency) second, planType, flag, aIAppUserPaymentState, function0, composer, changedFlags);
                return p7.z_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                PaymentExerciseScreens.ShowErrorState((PaymentViewModel) first, (EmptyViewData) second, flag, (Long) third, (Function1) fourth, (Function0) callback, composer, changedFlags);
                return p7.z_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                SpeakingScreens.SpeakingExerciseList((List) first, (String) third, flag, (s0_2) callback, (PaddingValues) second, (Function1) fourth, composer, changedFlags);
                return p7.z_2.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                RouteItem routeItem = (RouteItem) second;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) fourth;
                Function0 function0 = (Function0) callback;
                ScreenComposablesKt.SelectableRow((RowScope) first, routeItem, (String) third, flag, mutableInteractionSource, function0, composer, changedFlags);
                return p7.z_2.a;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                NavigationItem navigationItem = (NavigationItem) second;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) fourth;
                Function0 function0 = (Function0) callback;
                LandingComponents.LevelChip((RowScope) first, navigationItem, (String) third, flag, mutableInteractionSource, function0, composer, changedFlags);
                return p7.z_2.a;
            }
            // Handles kind 6 from its constructor, and also any kind above 6 or below 0 built with
            // the general constructor, all as profile content.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Q.d_2.O(layoutIndex | 1);
                ProfileScreenKt.ProfileContent((AccountScreenState) first, (Function1) fourth, (Function0) callback, flag, (Function0) second, (s0_2) third, composer, changedFlags);
                return p7.z_2.a;
            }
        }
    }
}
