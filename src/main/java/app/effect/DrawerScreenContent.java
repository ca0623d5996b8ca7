/*
 * Renders one of three composable bodies chosen by kind: case 0 for a GrammarMainActivity, the
 * default branch for a MainActivity, and case 1 for a speaking landing screen shown through
 * TopBar. The constructors store differently typed values in shared Object-typed fields, and each
 * invoke branch casts them back, so the constructor used and the kind must agree. The two activity
 * branches work the same way. Each reads the visibility and user MutableStates, pulls
 * DrawerSection lists, flags and app names from the activity's core app data, and wraps a nested
 * content lambda. It then passes everything to u0.c_2.k. The speaking branch instead builds
 * SpeakingScreenContent plus a ThemedButtonContent slot for TopBar.
 */
package app.effect;

import F1.E_2;

import androidx.activity.m_2;
import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.obletro.core_data.DrawerSection;
import com.obletro.core_domain.user_domain.User;
import com.obletro.grammar.GrammarMainActivity;
import com.obletro.main.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.exercise.ui.ComposeLambda;

import app.selratro.LevelTestContent;

import mainscreen.MainEffects;

import app.exercises.listening.SpeakingMiniAppsLandingScreenState;
import app.exercises.listening.SpeakingScreenContent;
import app.exercises.listening.ThemedButtonContent;

import topbar.TopBarKt;

public final class DrawerScreenContent implements Function2 {

    /**
     * The first constructor always sets 1; the second takes it from the caller, where 0 selects
     * the GrammarMainActivity branch and any value other than 0 or 1 selects the MainActivity
     * branch.
     */
    public final int kind;

    /**
     * Field names follow the second constructor; the first constructor stores the speaking screen
     * state here, its component activity in visibility and its shared state in user.
     */
    public final Object activity;
    public final O7.e_2 state;
    public final m0_2 theme;
    public final Object visibility;
    public final Object user;
    /**
     * A Function1 from the first constructor or an E_2 controller from the second; the activity
     * branches cast it to E_2, case 1 to Function1.
     */
    public final Object onAction;

    /**
     * Speaking-screen constructor; kind is fixed at 1 so invoke casts the fields back to exactly
     * these parameter types.
     */
    public DrawerScreenContent(
            SpeakingMiniAppsLandingScreenState screenState,
            O7.e_2 scope,
            m0_2 drawerState,
            m_2 componentActivity,
            l5.d_2 sharedState,
            Function1 onAction
    ) {
        this.kind = 1;
        this.activity = screenState;
        this.state = scope;
        this.theme = drawerState;
        this.visibility = componentActivity;
        this.user = sharedState;
        this.onAction = onAction;
    }

    /**
     * k should not be 1, because case 1 casts the fields to the first constructor's types, which
     * these arguments do not match.
     */
    public DrawerScreenContent(
            m_2 activity,
            m0_2 theme,
            O7.e_2 state,
            MutableState isShown,
            MutableState user,
            E_2 controller,
            int k
    ) {
        this.kind = k;
        this.activity = activity;
        this.theme = theme;
        this.state = state;
        this.visibility = isShown;
        this.user = user;
        this.onAction = controller;
    }

    /**
     * s01 is the Composer and s11 the changed bitmask as a Number; every branch returns p7.z_2.a.
     */
    @Override
    public Object invoke(Object s01, Object s11) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) s01;
                // When the low two bits equal 2 (for example s11 = 6, since 6 & 3 = 2) and
                // composer.y() returns true, only composer.e() runs and every call below is
                // skipped.
                if ((((Number) s11).intValue() & 3) == 2
                        && composer.y()) {
                    composer.e();
                } else {
                    State isShown = (MutableState) this.visibility;

                    // The current Boolean of the visibility state is read and passed on each time
                    // the branch is not skipped.
                    f1.i_2.l(
                            null,
                            (Boolean) isShown.getValue(),
                            composer,
                            0, 1
                    );

                    User user = (User) ((MutableState) this.user).getValue();
                    GrammarMainActivity activity = (GrammarMainActivity) this.activity;

                    // Each value comes from a separate getCoreAppData() call.
                    List<DrawerSection> drawerSections = activity.getCoreAppData().getDrawerSections();
                    boolean hasLevelTest = activity.getCoreAppData().getHasLevelTest();
                    int logoLight = activity.getCoreAppData().getLogoLight();
                    int logoDark = activity.getCoreAppData().getLogoDark();
                    String appName = activity.getCoreAppData().getAppName();
                    String appNameExtended = activity.getCoreAppData().getAppNameExtended();
                    // The nested lambda gets the controller, the activity and the same visibility
                    // state object read above.
                    Y.a_2 content = Y.f.b(
                            2006862342,
                            new ComposeLambda((E_2) onAction, activity, isShown, 4),
                            composer
                    );
                    Y.a_2 defaultEffect = DefaultEffects.defaultEffect;

                    // Shift binds tighter than OR: User.$stable moves up 24 bits and is then
                    // combined with 0x30000000, which sets bits 28 and 29.
                    int $changed = User.$stable << 24 | 0x30000000;
                    u0.c_2.k(
                            theme,
                            state,
                            drawerSections,
                            hasLevelTest,
                            logoLight,
                            logoDark,
                            appName,
                            appNameExtended,
                            user,
                            content,
                            defaultEffect,
                            composer,
                            $changed
                    );

                }
                return p7.z_2.a;
            }

            case 1: {
                Composer cc = (Composer) s01;
                if ((((Number) s11).intValue() & 3) == 2
                        && cc.y()) {
                    cc.e();
                } else {
                    O7.e_2 scope = this.state;
                    m_2 componentActivity = (m_2) this.visibility;
                    l5.d_2 sharedState = (l5.d_2) this.user;
                    SpeakingMiniAppsLandingScreenState screenState =
                            (SpeakingMiniAppsLandingScreenState) this.activity;
                    m0_2 drawerState = this.theme;
                    // The body lambda gets the five values the first constructor received, except
                    // onAction, which goes only to the action slot built below.
                    Y.a_2 content = Y.f.b(
                            1278286968,
                            new SpeakingScreenContent(screenState, scope, drawerState, componentActivity, sharedState),
                            cc
                    );
                    l5.d_2 actionsState = (l5.d_2) this.user;
                    Function1 onAction = (Function1) this.onAction;
                    // TopBar receives the literal title "Speaking", the body lambda and a
                    // ThemedButtonContent slot built from the same shared state and onAction.
                    TopBarKt.TopBar(
                            null,
                            "Speaking",
                            0L,
                            content,
                            Y.f.b(9616889, new ThemedButtonContent(actionsState, onAction, 1), cc),
                            cc,
                            27696,
                            5
                    );
                }
                return p7.z_2.a;
            }

            // Any kind other than 0 or 1 lands here and requires activity to be a MainActivity.
            default: {
                final Composer composer = (Composer) s01;
                Object minVisTok = s11;

                if ((((Number) minVisTok).intValue() & 3) == 2
                        && composer.y()) {
                    composer.e();
                } else {
                    MutableState isShown = (MutableState) this.visibility;

                    f1.i_2.l(
                            null, (Boolean) isShown.getValue(), composer, 0, 1
                    );

                    User userValue = (User) ((MutableState) this.user).getValue();
                    MainActivity activity = (MainActivity) this.activity;
                    boolean hasLevelTest      = activity.getCoreAppData().getHasLevelTest();
                    String appName            = activity.getCoreAppData().getAppName();
                    String appNameExtended    = activity.getCoreAppData().getAppNameExtended();
                    List<DrawerSection> drawerSections = activity.getCoreAppData().getDrawerSections();

                    // Unlike case 0, the nested lambda is a LevelTestContent, the effect comes
                    // from MainEffects, and the two logo arguments are fixed integers rather than
                    // core app data getters.
                    Y.a_2 content = Y.f.b(
                            1455107359,
                            new LevelTestContent((E_2) onAction, isShown, 1),
                            composer
                    );
                    Y.a_2 defaultEffect = MainEffects.defaultEffect;
                    int $changed = User.$stable << 24 | 0x30000000;

                    u0.c_2.k(
                            theme,
                            state,
                            drawerSections,
                            hasLevelTest,
                            2131231117,
                            2131231116,
                            appName,
                            appNameExtended,
                            userValue,
                            content,
                            defaultEffect,
                            composer,
                            $changed
                    );
                }
                return p7.z_2.a;
            }
        }
    }
}
